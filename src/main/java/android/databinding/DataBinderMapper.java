/*
 * Resolves layouts to binding objects for Android data binding. getDataBinder takes a layout
 * resource id and an inflated root view, picks the binding class for that layout and calls its
 * bind method. getLayoutId turns a root view's tag string of the form layout/<name>_0 back into
 * the layout id that getDataBinder expects. To bind from a tag alone, getLayoutId's result feeds
 * getDataBinder, and a 0 from a failed tag lookup matches no case there, so the result is null.
 * convertBrIdToString maps a binding property id to its name through a static string array in a
 * nested class. No instance state exists, so every answer depends only on the arguments and that
 * array.
 */
package android.databinding;

import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.AcConsumptionCoinsBinding;
import com.jaldelor.moumoulook.databinding.AcCowcircleBinding;
import com.jaldelor.moumoulook.databinding.AcGgbxfjDetailsBinding;
import com.jaldelor.moumoulook.databinding.AcPaySuccessBinding;
import com.jaldelor.moumoulook.databinding.AcPreferentialPayBinding;
import com.jaldelor.moumoulook.databinding.AcPreferentialPaySuccessBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcApplaySuperAgentBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcBindPhoneBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcBusinessCertificationBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcChatBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcCheckBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcCollectionBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcConvsBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcCouponDetailBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcFactorBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcFriendListBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcFriendRedBagBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcGetInfoBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcGuideBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcIncomDeatilBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcInteractCardDetail2Binding;
import com.jaldelor.moumoulook.databinding.ActivityAcInteractImageDetailBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcInteractMsgBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcMsgListBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcMyBagBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcPersonalCertificationBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcPhoneVerificationBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcPreviewHomePageBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcRankListBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcReceiptBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcRedDetailBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcReportBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcSelcetGroupBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcSetSercetBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcShuoShuoDetailBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcSuperAgentBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcSuperAgentNewBinding;
import com.jaldelor.moumoulook.databinding.ActivityAcUserPageBinding;
import com.jaldelor.moumoulook.databinding.ActivityAdCommentBinding;
import com.jaldelor.moumoulook.databinding.ActivityAdDisplayBinding;
import com.jaldelor.moumoulook.databinding.ActivityAdDisplayFdhisyBinding;
import com.jaldelor.moumoulook.databinding.ActivityAdManageBinding;
import com.jaldelor.moumoulook.databinding.ActivityAddFriendsBinding;
import com.jaldelor.moumoulook.databinding.ActivityBillBinding;
import com.jaldelor.moumoulook.databinding.ActivityBindRegisterPhoneBinding;
import com.jaldelor.moumoulook.databinding.ActivityBusinessBusipageBinding;
import com.jaldelor.moumoulook.databinding.ActivityBusinessHistoryBinding;
import com.jaldelor.moumoulook.databinding.ActivityBusinessHomepageBinding;
import com.jaldelor.moumoulook.databinding.ActivityBusinessPageBinding;
import com.jaldelor.moumoulook.databinding.ActivityCircleHelpBinding;
import com.jaldelor.moumoulook.databinding.ActivityCouponDisplayBinding;
import com.jaldelor.moumoulook.databinding.ActivityCouponDisplayHisyBinding;
import com.jaldelor.moumoulook.databinding.ActivityCouponListBinding;
import com.jaldelor.moumoulook.databinding.ActivityCouponManageBinding;
import com.jaldelor.moumoulook.databinding.ActivityCreateCouponBinding;
import com.jaldelor.moumoulook.databinding.ActivityCreateCroupBinding;
import com.jaldelor.moumoulook.databinding.ActivityCustommarkerBinding;
import com.jaldelor.moumoulook.databinding.ActivityEditHomepageBinding;
import com.jaldelor.moumoulook.databinding.ActivityEditPromotionDetailBinding;
import com.jaldelor.moumoulook.databinding.ActivityFansAttentionBinding;
import com.jaldelor.moumoulook.databinding.ActivityFdhisyBinding;
import com.jaldelor.moumoulook.databinding.ActivityFeedbackBinding;
import com.jaldelor.moumoulook.databinding.ActivityFeedbackOrderBinding;
import com.jaldelor.moumoulook.databinding.ActivityForgetPwdBinding;
import com.jaldelor.moumoulook.databinding.ActivityFriendsChatBinding;
import com.jaldelor.moumoulook.databinding.ActivityFriendsGroupBinding;
import com.jaldelor.moumoulook.databinding.ActivityFriendsHelpBinding;
import com.jaldelor.moumoulook.databinding.ActivityFunctionBinding;
import com.jaldelor.moumoulook.databinding.ActivityGetDetailsBinding;
import com.jaldelor.moumoulook.databinding.ActivityGroupChatBinding;
import com.jaldelor.moumoulook.databinding.ActivityGroupMumListBinding;
import com.jaldelor.moumoulook.databinding.ActivityGroupNameBinding;
import com.jaldelor.moumoulook.databinding.ActivityHomePageBinding;
import com.jaldelor.moumoulook.databinding.ActivityInviteFriendsBinding;
import com.jaldelor.moumoulook.databinding.ActivityJoinAgentBinding;
import com.jaldelor.moumoulook.databinding.ActivityJoinGroupBinding;
import com.jaldelor.moumoulook.databinding.ActivityLiveListBinding;
import com.jaldelor.moumoulook.databinding.ActivityLoginBinding;
import com.jaldelor.moumoulook.databinding.ActivityLssueCouponsBinding;
import com.jaldelor.moumoulook.databinding.ActivityMainBinding;
import com.jaldelor.moumoulook.databinding.ActivityMarketDataBinding;
import com.jaldelor.moumoulook.databinding.ActivityMyCouponBinding;
import com.jaldelor.moumoulook.databinding.ActivityMyHomepageBinding;
import com.jaldelor.moumoulook.databinding.ActivityMyInfoBinding;
import com.jaldelor.moumoulook.databinding.ActivityOperationDisplayBinding;
import com.jaldelor.moumoulook.databinding.ActivityPayBinding;
import com.jaldelor.moumoulook.databinding.ActivityPaymentBinding;
import com.jaldelor.moumoulook.databinding.ActivityPrerogativeBinding;
import com.jaldelor.moumoulook.databinding.ActivityPromotionGoodsBinding;
import com.jaldelor.moumoulook.databinding.ActivityPublishAdBinding;
import com.jaldelor.moumoulook.databinding.ActivityPublishAdNoBinding;
import com.jaldelor.moumoulook.databinding.ActivityPublishCircleBinding;
import com.jaldelor.moumoulook.databinding.ActivityPutAdBinding;
import com.jaldelor.moumoulook.databinding.ActivityQueryGroupBinding;
import com.jaldelor.moumoulook.databinding.ActivityRankListBinding;
import com.jaldelor.moumoulook.databinding.ActivityRechargeBinding;
import com.jaldelor.moumoulook.databinding.ActivityRechargeingBinding;
import com.jaldelor.moumoulook.databinding.ActivityRegisterBinding;
import com.jaldelor.moumoulook.databinding.ActivitySecondLinkBinding;
import com.jaldelor.moumoulook.databinding.ActivitySelectFriendsBinding;
import com.jaldelor.moumoulook.databinding.ActivitySetBinding;
import com.jaldelor.moumoulook.databinding.ActivityShoppingBinding;
import com.jaldelor.moumoulook.databinding.ActivitySpreadBinding;
import com.jaldelor.moumoulook.databinding.ActivitySysMsgBinding;
import com.jaldelor.moumoulook.databinding.ActivitySysSetBinding;
import com.jaldelor.moumoulook.databinding.ActivityTopicBinding;
import com.jaldelor.moumoulook.databinding.ActivityTurnpalateBinding;
import com.jaldelor.moumoulook.databinding.ActivityUpdateHobbyBinding;
import com.jaldelor.moumoulook.databinding.ActivityUpdateMarriedBinding;
import com.jaldelor.moumoulook.databinding.ActivityUpdateSexBinding;
import com.jaldelor.moumoulook.databinding.ActivityUpdateWorkBinding;
import com.jaldelor.moumoulook.databinding.ActivityWatchingLiveBinding;
import com.jaldelor.moumoulook.databinding.ActivityWdgy1Binding;
import com.jaldelor.moumoulook.databinding.ActivityWdgy2Binding;
import com.jaldelor.moumoulook.databinding.ActivityWdgy3Binding;
import com.jaldelor.moumoulook.databinding.ActivityWdgyBinding;
import com.jaldelor.moumoulook.databinding.ActivityWithdrawBinding;
import com.jaldelor.moumoulook.databinding.DialogCommentBinding;
import com.jaldelor.moumoulook.databinding.DialogIndustyBinding;
import com.jaldelor.moumoulook.databinding.DialogRenzhengBinding;
import com.jaldelor.moumoulook.databinding.DialoggetcouponBinding;
import com.jaldelor.moumoulook.databinding.DialoguserinfoBinding;
import com.jaldelor.moumoulook.databinding.FragAdBenefitBinding;
import com.jaldelor.moumoulook.databinding.FragAdBinding;
import com.jaldelor.moumoulook.databinding.FragAdCouponBinding;
import com.jaldelor.moumoulook.databinding.FragCowcircleBinding;
import com.jaldelor.moumoulook.databinding.FragDiscountBinding;
import com.jaldelor.moumoulook.databinding.FragFdhisyBinding;
import com.jaldelor.moumoulook.databinding.FragFriendsListBinding;
import com.jaldelor.moumoulook.databinding.FragHomeBinding;
import com.jaldelor.moumoulook.databinding.FragLiveListBinding;
import com.jaldelor.moumoulook.databinding.FragPersonalBinding;
import com.jaldelor.moumoulook.databinding.FragPutAdGroupBinding;
import com.jaldelor.moumoulook.databinding.FragRelayBinding;
import com.jaldelor.moumoulook.databinding.FragSellerAllOrderBinding;
import com.jaldelor.moumoulook.databinding.FragSellerBinding;
import com.jaldelor.moumoulook.databinding.FragSellerEvaluateBinding;
import com.jaldelor.moumoulook.databinding.FragTalkBinding;
import com.jaldelor.moumoulook.databinding.FragTaskBinding;
import com.jaldelor.moumoulook.databinding.FragmentAcConvsBinding;
import com.jaldelor.moumoulook.databinding.FragmentAttentionBinding;
import com.jaldelor.moumoulook.databinding.FragmentConversationBinding;
import com.jaldelor.moumoulook.databinding.FragmentDiscoveryBinding;
import com.jaldelor.moumoulook.databinding.FragmentFansBinding;
import com.jaldelor.moumoulook.databinding.FragmentFriendsBinding;
import com.jaldelor.moumoulook.databinding.FragmentGgbBinding;
import com.jaldelor.moumoulook.databinding.FragmentGroupChatBinding;
import com.jaldelor.moumoulook.databinding.FragmentIncomeBinding;
import com.jaldelor.moumoulook.databinding.FragmentMarketAdBinding;
import com.jaldelor.moumoulook.databinding.FragmentMarketCouponAdBinding;
import com.jaldelor.moumoulook.databinding.FragmentMarketHomeAdBinding;
import com.jaldelor.moumoulook.databinding.FragmentMarketRelayAdBinding;
import com.jaldelor.moumoulook.databinding.FragmentMarketShoppingBinding;
import com.jaldelor.moumoulook.databinding.FragmentMyFriendsBinding;
import com.jaldelor.moumoulook.databinding.FragmentMyGroupsBinding;
import com.jaldelor.moumoulook.databinding.FudaiCircleBinding;
import com.jaldelor.moumoulook.databinding.IncludeBottomNaviBinding;
import com.jaldelor.moumoulook.databinding.ItemAdCommentBinding;
import com.jaldelor.moumoulook.databinding.ItemAdMarketBinding;
import com.jaldelor.moumoulook.databinding.ItemAddGroupListBinding;
import com.jaldelor.moumoulook.databinding.ItemAddlistBinding;
import com.jaldelor.moumoulook.databinding.ItemAllGroupListBinding;
import com.jaldelor.moumoulook.databinding.ItemBussFdhistroyBinding;
import com.jaldelor.moumoulook.databinding.ItemBussFdhistroyQuanBinding;
import com.jaldelor.moumoulook.databinding.ItemBussHistory1Binding;
import com.jaldelor.moumoulook.databinding.ItemBussHistory3Binding;
import com.jaldelor.moumoulook.databinding.ItemBussHistory4Binding;
import com.jaldelor.moumoulook.databinding.ItemBussHistoryBinding;
import com.jaldelor.moumoulook.databinding.ItemBussHistoryHeader1Binding;
import com.jaldelor.moumoulook.databinding.ItemBussHistoryHeaderBinding;
import com.jaldelor.moumoulook.databinding.ItemCardCircleBinding;
import com.jaldelor.moumoulook.databinding.ItemChatInvaliedBinding;
import com.jaldelor.moumoulook.databinding.ItemChatMineMessageTextBinding;
import com.jaldelor.moumoulook.databinding.ItemChatOtherMessageTextBinding;
import com.jaldelor.moumoulook.databinding.ItemCheckBinding;
import com.jaldelor.moumoulook.databinding.ItemCheckkBinding;
import com.jaldelor.moumoulook.databinding.ItemCirclemagListBinding;
import com.jaldelor.moumoulook.databinding.ItemCirclemagListCouponBinding;
import com.jaldelor.moumoulook.databinding.ItemCircleshuohsuoListBinding;
import com.jaldelor.moumoulook.databinding.ItemCollectionQuanBinding;
import com.jaldelor.moumoulook.databinding.ItemCoupoManageBinding;
import com.jaldelor.moumoulook.databinding.ItemCouponListBinding;
import com.jaldelor.moumoulook.databinding.ItemCreatGroupListBinding;
import com.jaldelor.moumoulook.databinding.ItemDialogBinding;
import com.jaldelor.moumoulook.databinding.ItemDialogCfdBinding;
import com.jaldelor.moumoulook.databinding.ItemDialogDelAttentionBinding;
import com.jaldelor.moumoulook.databinding.ItemDialogDelCommentBinding;
import com.jaldelor.moumoulook.databinding.ItemDialogIsfansBinding;
import com.jaldelor.moumoulook.databinding.ItemDialogPayBinding;
import com.jaldelor.moumoulook.databinding.ItemDialogRechargeBinding;
import com.jaldelor.moumoulook.databinding.ItemDialogRenzhengBinding;
import com.jaldelor.moumoulook.databinding.ItemEditHpBinding;
import com.jaldelor.moumoulook.databinding.ItemFansBinding;
import com.jaldelor.moumoulook.databinding.ItemFdMangerBinding;
import com.jaldelor.moumoulook.databinding.ItemFdhistroyBinding;
import com.jaldelor.moumoulook.databinding.ItemFdhistroyQuanBinding;
import com.jaldelor.moumoulook.databinding.ItemFollowsBinding;
import com.jaldelor.moumoulook.databinding.ItemFriendlistBinding;
import com.jaldelor.moumoulook.databinding.ItemFriendlistsBinding;
import com.jaldelor.moumoulook.databinding.ItemFriendsBinding;
import com.jaldelor.moumoulook.databinding.ItemFriendsIncomeBinding;
import com.jaldelor.moumoulook.databinding.ItemGetDetailsBinding;
import com.jaldelor.moumoulook.databinding.ItemGgbHdBinding;
import com.jaldelor.moumoulook.databinding.ItemGgbListBinding;
import com.jaldelor.moumoulook.databinding.ItemGradeBinding;
import com.jaldelor.moumoulook.databinding.ItemGroupAddBinding;
import com.jaldelor.moumoulook.databinding.ItemGroupBinding;
import com.jaldelor.moumoulook.databinding.ItemGroupMumArgeeBinding;
import com.jaldelor.moumoulook.databinding.ItemGroupMumBinding;
import com.jaldelor.moumoulook.databinding.ItemGroupMunListBinding;
import com.jaldelor.moumoulook.databinding.ItemHistrroyImageBinding;
import com.jaldelor.moumoulook.databinding.ItemHome1Binding;
import com.jaldelor.moumoulook.databinding.ItemHomeAdBinding;
import com.jaldelor.moumoulook.databinding.ItemHomeBinding;
import com.jaldelor.moumoulook.databinding.ItemHomeUpBinding;
import com.jaldelor.moumoulook.databinding.ItemImageCircleBinding;
import com.jaldelor.moumoulook.databinding.ItemImchatListBinding;
import com.jaldelor.moumoulook.databinding.ItemImcomdetailBinding;
import com.jaldelor.moumoulook.databinding.ItemIncomTwoBinding;
import com.jaldelor.moumoulook.databinding.ItemIncomdetailBinding;
import com.jaldelor.moumoulook.databinding.ItemInteractmsgBinding;
import com.jaldelor.moumoulook.databinding.ItemLiveImageBinding;
import com.jaldelor.moumoulook.databinding.ItemLiveListBinding;
import com.jaldelor.moumoulook.databinding.ItemMarketCouponBinding;
import com.jaldelor.moumoulook.databinding.ItemMessageBinding;
import com.jaldelor.moumoulook.databinding.ItemMyCouponBinding;
import com.jaldelor.moumoulook.databinding.ItemMycollectionBinding;
import com.jaldelor.moumoulook.databinding.ItemMycollectionShiBinding;
import com.jaldelor.moumoulook.databinding.ItemPersonBinding;
import com.jaldelor.moumoulook.databinding.ItemPromotionGoodsBinding;
import com.jaldelor.moumoulook.databinding.ItemPublishTalkBinding;
import com.jaldelor.moumoulook.databinding.ItemRankBinding;
import com.jaldelor.moumoulook.databinding.ItemRedCircleBinding;
import com.jaldelor.moumoulook.databinding.ItemRelayAdBinding;
import com.jaldelor.moumoulook.databinding.ItemReportBinding;
import com.jaldelor.moumoulook.databinding.ItemSelectFriendsListBinding;
import com.jaldelor.moumoulook.databinding.ItemSuperAgentBinding;
import com.jaldelor.moumoulook.databinding.ItemSysMsgBinding;
import com.jaldelor.moumoulook.databinding.ItemTaskBinding;
import com.jaldelor.moumoulook.databinding.ItemTrendsBinding;
import com.jaldelor.moumoulook.databinding.ItemTrendsYearBinding;
import com.jaldelor.moumoulook.databinding.ItmycouponBinding;
import com.jaldelor.moumoulook.databinding.ItmycouponhuiBinding;
import com.jaldelor.moumoulook.databinding.LayoutTitleBinding;
import com.jaldelor.moumoulook.databinding.ListMsgchatBinding;
import com.jaldelor.moumoulook.databinding.ListMsgchatGroupBinding;
import com.jaldelor.moumoulook.databinding.SelectCityPopMainLayoutBinding;
import com.jaldelor.moumoulook.databinding.TingfuDialogBinding;
import com.jaldelor.moumoulook.databinding.WeiguiDialogBinding;

/**
 * Maps layout resource ids to their binding classes, maps view tags back to layout ids, and maps
 * binding ids to names. getDataBinder and getLayoutId each list the same 249 layouts. A layout
 * added to only one of them either resolves from its tag but cannot be bound, or is bound by id
 * but never found from its tag. Both failures show up as a null or 0 result, not as an exception.
 */
class DataBinderMapper {
  /**
   * Package-private compile-time constant holding 17. Because it is static final with a literal
   * value, any code that reads it gets 17 inlined at the point of use, so changing it here takes
   * effect only where that code is compiled again.
   */
  final static int TARGET_MIN_SDK = 17;
  /**
   * Public no-argument constructor that sets nothing. The mapper has no instance fields, so every
   * instance gives the same answers, and one instance can be shared, or a new one made per lookup,
   * without changing any result.
   */
  public DataBinderMapper() {
  }
  /**
   * Builds the binding object for an already inflated root view. The layoutId picks a case, and
   * that case's class receives the same view and bindingComponent unchanged. This method does no
   * inflation, no tag check and no caching, so calling it twice for one view calls bind twice. An
   * id for a layout not listed here reaches the final return and yields null, and so does 0 from a
   * failed getLayoutId lookup. Callers must check for null before using the result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels in a Java switch must be constant expressions, so this switch compiles only
    // while each R.layout field used here is a static final int. Two labels with the same value
    // would also be a compile error, which keeps one binding class per id. There is no default
    // branch, and every case returns, so no case falls through into the next one.
    switch(layoutId) {
        // The ac_ layouts come first because the cases are listed in ascending order of layout
        // name. That order is only for reading: a switch matches on value, so moving a case
        // anywhere in the list changes nothing about which bind call runs.
        case R.layout.ac_consumption_coins:
          // Each return hands the view and the component to the class that matches the layout. The
          // declared return type ViewDataBinding means each of these classes must be a subtype of
          // it, or this method would not compile.
          return AcConsumptionCoinsBinding.bind(view, bindingComponent);
        case R.layout.ac_cowcircle:
          return AcCowcircleBinding.bind(view, bindingComponent);
        case R.layout.ac_ggbxfj_details:
          return AcGgbxfjDetailsBinding.bind(view, bindingComponent);
        case R.layout.ac_pay_success:
          return AcPaySuccessBinding.bind(view, bindingComponent);
        case R.layout.ac_preferential_pay:
          return AcPreferentialPayBinding.bind(view, bindingComponent);
        case R.layout.ac_preferential_pay_success:
          return AcPreferentialPaySuccessBinding.bind(view, bindingComponent);
        // In the activity_ac__ names the double underscore disappears from the class name, and
        // each underscore-separated word is capitalized: activity_ac__applay_super_agent maps to
        // ActivityAcApplaySuperAgentBinding. Spellings such as applay, deatil, selcet and sercet
        // appear the same way in the layout names and the class names, so a search must use them
        // as written.
        case R.layout.activity_ac__applay_super_agent:
          return ActivityAcApplaySuperAgentBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__bind_phone:
          return ActivityAcBindPhoneBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__business_certification:
          return ActivityAcBusinessCertificationBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__check:
          return ActivityAcCheckBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__coupon_detail:
          return ActivityAcCouponDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__factor:
          return ActivityAcFactorBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__friend_list:
          return ActivityAcFriendListBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__friend_red_bag:
          return ActivityAcFriendRedBagBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__get_info:
          return ActivityAcGetInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__incom_deatil:
          return ActivityAcIncomDeatilBinding.bind(view, bindingComponent);
        // The trailing digit in interact_card_detail2 stays in the class name,
        // ActivityAcInteractCardDetail2Binding, just as it does for wdgy1 to wdgy3 and
        // item_buss_history1 further down. The digit is part of the layout name, not a separate
        // index.
        case R.layout.activity_ac__interact_card_detail2:
          return ActivityAcInteractCardDetail2Binding.bind(view, bindingComponent);
        case R.layout.activity_ac__interact_image_detail:
          return ActivityAcInteractImageDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__interact_msg:
          return ActivityAcInteractMsgBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__msg_list:
          return ActivityAcMsgListBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__my_bag:
          return ActivityAcMyBagBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__personal_certification:
          return ActivityAcPersonalCertificationBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__phone_verification:
          return ActivityAcPhoneVerificationBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__preview_home_page:
          return ActivityAcPreviewHomePageBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__rank_list:
          return ActivityAcRankListBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__receipt:
          return ActivityAcReceiptBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__red_detail:
          return ActivityAcRedDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__report:
          return ActivityAcReportBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__selcet_group:
          return ActivityAcSelcetGroupBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__set_sercet:
          return ActivityAcSetSercetBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__shuo_shuo_detail:
          return ActivityAcShuoShuoDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_ac__super_agent:
          return ActivityAcSuperAgentBinding.bind(view, bindingComponent);
        // activity_ac__user__page has two double underscores, and both vanish in
        // ActivityAcUserPageBinding. The class name alone therefore does not show which
        // underscores the layout name has, so look up the R.layout field before renaming or
        // matching a tag.
        case R.layout.activity_ac__user__page:
          return ActivityAcUserPageBinding.bind(view, bindingComponent);
        // activity_ac_chat comes after all the activity_ac__ entries because the name order
        // compares character codes, and underscore (95) sorts before c (99). The same rule puts
        // activity_ac__super_agent well above activity_ac_super_agent_new.
        case R.layout.activity_ac_chat:
          return ActivityAcChatBinding.bind(view, bindingComponent);
        case R.layout.activity_ac_collection:
          return ActivityAcCollectionBinding.bind(view, bindingComponent);
        case R.layout.activity_ac_convs:
          return ActivityAcConvsBinding.bind(view, bindingComponent);
        case R.layout.activity_ac_guide:
          return ActivityAcGuideBinding.bind(view, bindingComponent);
        // activity_ac_super_agent_new (single underscore) and activity_ac__super_agent (double
        // underscore) are two separate layouts with two separate classes,
        // ActivityAcSuperAgentNewBinding and ActivityAcSuperAgentBinding. Editing one case does
        // not affect the other.
        case R.layout.activity_ac_super_agent_new:
          return ActivityAcSuperAgentNewBinding.bind(view, bindingComponent);
        case R.layout.activity_ad_comment:
          return ActivityAdCommentBinding.bind(view, bindingComponent);
        case R.layout.activity_ad_display:
          return ActivityAdDisplayBinding.bind(view, bindingComponent);
        case R.layout.activity_ad_display_fdhisy:
          return ActivityAdDisplayFdhisyBinding.bind(view, bindingComponent);
        case R.layout.activity_ad_manage:
          return ActivityAdManageBinding.bind(view, bindingComponent);
        // activity_add_friends follows the activity_ad_ layouts because ad_ and add part at their
        // third character, where underscore (95) is below d (100).
        case R.layout.activity_add_friends:
          return ActivityAddFriendsBinding.bind(view, bindingComponent);
        case R.layout.activity_bill:
          return ActivityBillBinding.bind(view, bindingComponent);
        case R.layout.activity_bind_register_phone:
          return ActivityBindRegisterPhoneBinding.bind(view, bindingComponent);
        case R.layout.activity_business_busipage:
          return ActivityBusinessBusipageBinding.bind(view, bindingComponent);
        case R.layout.activity_business_history:
          return ActivityBusinessHistoryBinding.bind(view, bindingComponent);
        case R.layout.activity_business_homepage:
          return ActivityBusinessHomepageBinding.bind(view, bindingComponent);
        case R.layout.activity_business_page:
          return ActivityBusinessPageBinding.bind(view, bindingComponent);
        case R.layout.activity_circle_help:
          return ActivityCircleHelpBinding.bind(view, bindingComponent);
        case R.layout.activity_coupon_display:
          return ActivityCouponDisplayBinding.bind(view, bindingComponent);
        // activity_coupon_display and activity_coupon_display_hisy are distinct layouts. The
        // shorter name sorts first because a prefix comes before any longer string that starts
        // with it, the same rule that orders activity_ad_display before activity_ad_display_fdhisy
        // above.
        case R.layout.activity_coupon_display_hisy:
          return ActivityCouponDisplayHisyBinding.bind(view, bindingComponent);
        case R.layout.activity_coupon_list:
          return ActivityCouponListBinding.bind(view, bindingComponent);
        case R.layout.activity_coupon_manage:
          return ActivityCouponManageBinding.bind(view, bindingComponent);
        case R.layout.activity_create_coupon:
          return ActivityCreateCouponBinding.bind(view, bindingComponent);
        // activity_create_croup is a separate layout from activity_create_coupon just above, with
        // its own class ActivityCreateCroupBinding. The names differ in letters, not only in
        // order, so they are two resources with two different ids.
        case R.layout.activity_create_croup:
          return ActivityCreateCroupBinding.bind(view, bindingComponent);
        case R.layout.activity_custommarker:
          return ActivityCustommarkerBinding.bind(view, bindingComponent);
        case R.layout.activity_edit_homepage:
          return ActivityEditHomepageBinding.bind(view, bindingComponent);
        case R.layout.activity_edit_promotion_detail:
          return ActivityEditPromotionDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_fans_attention:
          return ActivityFansAttentionBinding.bind(view, bindingComponent);
        case R.layout.activity_fdhisy:
          return ActivityFdhisyBinding.bind(view, bindingComponent);
        case R.layout.activity_feedback:
          return ActivityFeedbackBinding.bind(view, bindingComponent);
        case R.layout.activity_feedback_order:
          return ActivityFeedbackOrderBinding.bind(view, bindingComponent);
        case R.layout.activity_forget_pwd:
          return ActivityForgetPwdBinding.bind(view, bindingComponent);
        case R.layout.activity_friends_chat:
          return ActivityFriendsChatBinding.bind(view, bindingComponent);
        case R.layout.activity_friends_group:
          return ActivityFriendsGroupBinding.bind(view, bindingComponent);
        case R.layout.activity_friends_help:
          return ActivityFriendsHelpBinding.bind(view, bindingComponent);
        case R.layout.activity_function:
          return ActivityFunctionBinding.bind(view, bindingComponent);
        case R.layout.activity_get_details:
          return ActivityGetDetailsBinding.bind(view, bindingComponent);
        case R.layout.activity_group_chat:
          return ActivityGroupChatBinding.bind(view, bindingComponent);
        case R.layout.activity_group_mum_list:
          return ActivityGroupMumListBinding.bind(view, bindingComponent);
        case R.layout.activity_group_name:
          return ActivityGroupNameBinding.bind(view, bindingComponent);
        case R.layout.activity_home_page:
          return ActivityHomePageBinding.bind(view, bindingComponent);
        case R.layout.activity_invite_friends:
          return ActivityInviteFriendsBinding.bind(view, bindingComponent);
        case R.layout.activity_join_agent:
          return ActivityJoinAgentBinding.bind(view, bindingComponent);
        case R.layout.activity_join_group:
          return ActivityJoinGroupBinding.bind(view, bindingComponent);
        case R.layout.activity_live_list:
          return ActivityLiveListBinding.bind(view, bindingComponent);
        case R.layout.activity_login:
          return ActivityLoginBinding.bind(view, bindingComponent);
        // activity_lssue_coupons is spelled this way in the R field, in the class name
        // ActivityLssueCouponsBinding and in the tag layout/activity_lssue_coupons_0 that
        // getLayoutId matches. A rename has to change all three together, or the tag lookup and
        // the binding lookup stop agreeing.
        case R.layout.activity_lssue_coupons:
          return ActivityLssueCouponsBinding.bind(view, bindingComponent);
        // activity_main is handled exactly like every other case. Its position in the list gives
        // it no priority, since only the id value decides the match.
        case R.layout.activity_main:
          return ActivityMainBinding.bind(view, bindingComponent);
        case R.layout.activity_market_data:
          return ActivityMarketDataBinding.bind(view, bindingComponent);
        case R.layout.activity_my_coupon:
          return ActivityMyCouponBinding.bind(view, bindingComponent);
        case R.layout.activity_my_homepage:
          return ActivityMyHomepageBinding.bind(view, bindingComponent);
        case R.layout.activity_my_info:
          return ActivityMyInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_operation_display:
          return ActivityOperationDisplayBinding.bind(view, bindingComponent);
        // activity_pay and activity_payment are two layouts. A switch compares whole ids, so no
        // prefix matching takes place, and activity_pay never selects ActivityPaymentBinding.
        case R.layout.activity_pay:
          return ActivityPayBinding.bind(view, bindingComponent);
        case R.layout.activity_payment:
          return ActivityPaymentBinding.bind(view, bindingComponent);
        case R.layout.activity_prerogative:
          return ActivityPrerogativeBinding.bind(view, bindingComponent);
        case R.layout.activity_promotion_goods:
          return ActivityPromotionGoodsBinding.bind(view, bindingComponent);
        // activity_publish_ad_no sorts after activity_publish_ad as the longer name with the same
        // prefix, and each has its own binding class. The same holds for activity_recharge and
        // activity_rechargeing below.
        case R.layout.activity_publish_ad:
          return ActivityPublishAdBinding.bind(view, bindingComponent);
        case R.layout.activity_publish_ad_no:
          return ActivityPublishAdNoBinding.bind(view, bindingComponent);
        case R.layout.activity_publish_circle:
          return ActivityPublishCircleBinding.bind(view, bindingComponent);
        case R.layout.activity_put_ad:
          return ActivityPutAdBinding.bind(view, bindingComponent);
        case R.layout.activity_query_group:
          return ActivityQueryGroupBinding.bind(view, bindingComponent);
        case R.layout.activity_rank_list:
          return ActivityRankListBinding.bind(view, bindingComponent);
        case R.layout.activity_recharge:
          return ActivityRechargeBinding.bind(view, bindingComponent);
        case R.layout.activity_rechargeing:
          return ActivityRechargeingBinding.bind(view, bindingComponent);
        case R.layout.activity_register:
          return ActivityRegisterBinding.bind(view, bindingComponent);
        case R.layout.activity_second_link:
          return ActivitySecondLinkBinding.bind(view, bindingComponent);
        case R.layout.activity_select_friends:
          return ActivitySelectFriendsBinding.bind(view, bindingComponent);
        case R.layout.activity_set:
          return ActivitySetBinding.bind(view, bindingComponent);
        case R.layout.activity_shopping:
          return ActivityShoppingBinding.bind(view, bindingComponent);
        case R.layout.activity_spread:
          return ActivitySpreadBinding.bind(view, bindingComponent);
        case R.layout.activity_sys_msg:
          return ActivitySysMsgBinding.bind(view, bindingComponent);
        case R.layout.activity_sys_set:
          return ActivitySysSetBinding.bind(view, bindingComponent);
        case R.layout.activity_topic:
          return ActivityTopicBinding.bind(view, bindingComponent);
        case R.layout.activity_turnpalate:
          return ActivityTurnpalateBinding.bind(view, bindingComponent);
        case R.layout.activity_update_hobby:
          return ActivityUpdateHobbyBinding.bind(view, bindingComponent);
        case R.layout.activity_update_married:
          return ActivityUpdateMarriedBinding.bind(view, bindingComponent);
        case R.layout.activity_update_sex:
          return ActivityUpdateSexBinding.bind(view, bindingComponent);
        case R.layout.activity_update_work:
          return ActivityUpdateWorkBinding.bind(view, bindingComponent);
        case R.layout.activity_watching_live:
          return ActivityWatchingLiveBinding.bind(view, bindingComponent);
        // activity_wdgy and its numbered siblings wdgy1, wdgy2 and wdgy3 are four separate
        // layouts, each bound by its own class. The unnumbered one sorts first because it is a
        // prefix of the others.
        case R.layout.activity_wdgy:
          return ActivityWdgyBinding.bind(view, bindingComponent);
        case R.layout.activity_wdgy1:
          return ActivityWdgy1Binding.bind(view, bindingComponent);
        case R.layout.activity_wdgy2:
          return ActivityWdgy2Binding.bind(view, bindingComponent);
        case R.layout.activity_wdgy3:
          return ActivityWdgy3Binding.bind(view, bindingComponent);
        case R.layout.activity_withdraw:
          return ActivityWithdrawBinding.bind(view, bindingComponent);
        // The dialog_ entries and the two that have no underscore after dialog form one run.
        // dialog_renzheng precedes dialoggetcoupon because underscore (95) sorts before g (103).
        case R.layout.dialog_comment:
          return DialogCommentBinding.bind(view, bindingComponent);
        case R.layout.dialog_industy:
          return DialogIndustyBinding.bind(view, bindingComponent);
        case R.layout.dialog_renzheng:
          return DialogRenzhengBinding.bind(view, bindingComponent);
        // dialoggetcoupon and dialoguserinfo have no separators, so their class names capitalize
        // only the first letter: DialoggetcouponBinding and DialoguserinfoBinding.
        case R.layout.dialoggetcoupon:
          return DialoggetcouponBinding.bind(view, bindingComponent);
        case R.layout.dialoguserinfo:
          return DialoguserinfoBinding.bind(view, bindingComponent);
        // All frag_ cases come before all fragment_ cases, because at the fifth character frag_
        // has underscore (95) and fragment has m (109). frag_ad also comes before frag_ad_benefit
        // and frag_ad_coupon as their shared prefix.
        case R.layout.frag_ad:
          return FragAdBinding.bind(view, bindingComponent);
        case R.layout.frag_ad_benefit:
          return FragAdBenefitBinding.bind(view, bindingComponent);
        case R.layout.frag_ad_coupon:
          return FragAdCouponBinding.bind(view, bindingComponent);
        case R.layout.frag_cowcircle:
          return FragCowcircleBinding.bind(view, bindingComponent);
        case R.layout.frag_discount:
          return FragDiscountBinding.bind(view, bindingComponent);
        case R.layout.frag_fdhisy:
          return FragFdhisyBinding.bind(view, bindingComponent);
        case R.layout.frag_friends_list:
          return FragFriendsListBinding.bind(view, bindingComponent);
        case R.layout.frag_home:
          return FragHomeBinding.bind(view, bindingComponent);
        case R.layout.frag_live_list:
          return FragLiveListBinding.bind(view, bindingComponent);
        case R.layout.frag_personal:
          return FragPersonalBinding.bind(view, bindingComponent);
        case R.layout.frag_put_ad_group:
          return FragPutAdGroupBinding.bind(view, bindingComponent);
        case R.layout.frag_relay:
          return FragRelayBinding.bind(view, bindingComponent);
        // frag_seller, frag_seller_all_order and frag_seller_evaluate are three layouts with three
        // classes. Adding another frag_seller_ layout means adding its own case here and its own
        // hash case in getLayoutId.
        case R.layout.frag_seller:
          return FragSellerBinding.bind(view, bindingComponent);
        case R.layout.frag_seller_all_order:
          return FragSellerAllOrderBinding.bind(view, bindingComponent);
        case R.layout.frag_seller_evaluate:
          return FragSellerEvaluateBinding.bind(view, bindingComponent);
        // frag_talk and frag_task differ by one letter. That is enough for distinct ids here and
        // for distinct hashes in getLayoutId, where the gap between the two hashes is worked out.
        case R.layout.frag_talk:
          return FragTalkBinding.bind(view, bindingComponent);
        case R.layout.frag_task:
          return FragTaskBinding.bind(view, bindingComponent);
        // fragment_ac_convs is a separate layout from activity_ac_convs listed above, so each has
        // its own binding class even though the end of the name is shared.
        case R.layout.fragment_ac_convs:
          return FragmentAcConvsBinding.bind(view, bindingComponent);
        case R.layout.fragment_attention:
          return FragmentAttentionBinding.bind(view, bindingComponent);
        case R.layout.fragment_conversation:
          return FragmentConversationBinding.bind(view, bindingComponent);
        case R.layout.fragment_discovery:
          return FragmentDiscoveryBinding.bind(view, bindingComponent);
        case R.layout.fragment_fans:
          return FragmentFansBinding.bind(view, bindingComponent);
        case R.layout.fragment_friends:
          return FragmentFriendsBinding.bind(view, bindingComponent);
        case R.layout.fragment_ggb:
          return FragmentGgbBinding.bind(view, bindingComponent);
        case R.layout.fragment_group_chat:
          return FragmentGroupChatBinding.bind(view, bindingComponent);
        case R.layout.fragment_income:
          return FragmentIncomeBinding.bind(view, bindingComponent);
        case R.layout.fragment_market_ad:
          return FragmentMarketAdBinding.bind(view, bindingComponent);
        case R.layout.fragment_market_coupon_ad:
          return FragmentMarketCouponAdBinding.bind(view, bindingComponent);
        case R.layout.fragment_market_home_ad:
          return FragmentMarketHomeAdBinding.bind(view, bindingComponent);
        case R.layout.fragment_market_relay_ad:
          return FragmentMarketRelayAdBinding.bind(view, bindingComponent);
        case R.layout.fragment_market_shopping:
          return FragmentMarketShoppingBinding.bind(view, bindingComponent);
        case R.layout.fragment_my_friends:
          return FragmentMyFriendsBinding.bind(view, bindingComponent);
        case R.layout.fragment_my_groups:
          return FragmentMyGroupsBinding.bind(view, bindingComponent);
        // fudai_circle and include_bottom_navi sit between the fragment_ and item_ runs only
        // because of the name order. They are bound the same way as every other case.
        case R.layout.fudai_circle:
          return FudaiCircleBinding.bind(view, bindingComponent);
        case R.layout.include_bottom_navi:
          return IncludeBottomNaviBinding.bind(view, bindingComponent);
        // The item_ run is the longest group. Each layout in it goes through this same single-view
        // method, and each would give the same null result if its case were missing from the list.
        case R.layout.item_ad_comment:
          return ItemAdCommentBinding.bind(view, bindingComponent);
        case R.layout.item_ad_market:
          return ItemAdMarketBinding.bind(view, bindingComponent);
        case R.layout.item_add_group_list:
          return ItemAddGroupListBinding.bind(view, bindingComponent);
        case R.layout.item_addlist:
          return ItemAddlistBinding.bind(view, bindingComponent);
        case R.layout.item_all_group_list:
          return ItemAllGroupListBinding.bind(view, bindingComponent);
        case R.layout.item_buss_fdhistroy:
          return ItemBussFdhistroyBinding.bind(view, bindingComponent);
        case R.layout.item_buss_fdhistroy_quan:
          return ItemBussFdhistroyQuanBinding.bind(view, bindingComponent);
        // item_buss_history sorts before item_buss_history1, 3 and 4 as their prefix. Those come
        // before item_buss_history_header because digits (49 to 52) sort below underscore (95),
        // and header sorts before header1 as its prefix.
        case R.layout.item_buss_history:
          return ItemBussHistoryBinding.bind(view, bindingComponent);
        case R.layout.item_buss_history1:
          return ItemBussHistory1Binding.bind(view, bindingComponent);
        case R.layout.item_buss_history3:
          return ItemBussHistory3Binding.bind(view, bindingComponent);
        case R.layout.item_buss_history4:
          return ItemBussHistory4Binding.bind(view, bindingComponent);
        case R.layout.item_buss_history_header:
          return ItemBussHistoryHeaderBinding.bind(view, bindingComponent);
        case R.layout.item_buss_history_header1:
          return ItemBussHistoryHeader1Binding.bind(view, bindingComponent);
        case R.layout.item_card_circle:
          return ItemCardCircleBinding.bind(view, bindingComponent);
        case R.layout.item_chat_invalied:
          return ItemChatInvaliedBinding.bind(view, bindingComponent);
        case R.layout.item_chat_mine_message_text:
          return ItemChatMineMessageTextBinding.bind(view, bindingComponent);
        case R.layout.item_chat_other_message_text:
          return ItemChatOtherMessageTextBinding.bind(view, bindingComponent);
        // item_check and item_checkk differ only by the extra k. They are two layouts with two
        // classes, ItemCheckBinding and ItemCheckkBinding.
        case R.layout.item_check:
          return ItemCheckBinding.bind(view, bindingComponent);
        case R.layout.item_checkk:
          return ItemCheckkBinding.bind(view, bindingComponent);
        case R.layout.item_circlemag_list:
          return ItemCirclemagListBinding.bind(view, bindingComponent);
        case R.layout.item_circlemag_list_coupon:
          return ItemCirclemagListCouponBinding.bind(view, bindingComponent);
        case R.layout.item_circleshuohsuo_list:
          return ItemCircleshuohsuoListBinding.bind(view, bindingComponent);
        case R.layout.item_collection_quan:
          return ItemCollectionQuanBinding.bind(view, bindingComponent);
        case R.layout.item_coupo_manage:
          return ItemCoupoManageBinding.bind(view, bindingComponent);
        case R.layout.item_coupon_list:
          return ItemCouponListBinding.bind(view, bindingComponent);
        case R.layout.item_creat_group_list:
          return ItemCreatGroupListBinding.bind(view, bindingComponent);
        // item_dialog is a prefix of the seven item_dialog_ layouts that follow, so it sorts
        // first. Each suffix names a separate layout with its own class.
        case R.layout.item_dialog:
          return ItemDialogBinding.bind(view, bindingComponent);
        case R.layout.item_dialog_cfd:
          return ItemDialogCfdBinding.bind(view, bindingComponent);
        case R.layout.item_dialog_del_attention:
          return ItemDialogDelAttentionBinding.bind(view, bindingComponent);
        case R.layout.item_dialog_del_comment:
          return ItemDialogDelCommentBinding.bind(view, bindingComponent);
        case R.layout.item_dialog_isfans:
          return ItemDialogIsfansBinding.bind(view, bindingComponent);
        case R.layout.item_dialog_pay:
          return ItemDialogPayBinding.bind(view, bindingComponent);
        case R.layout.item_dialog_recharge:
          return ItemDialogRechargeBinding.bind(view, bindingComponent);
        case R.layout.item_dialog_renzheng:
          return ItemDialogRenzhengBinding.bind(view, bindingComponent);
        case R.layout.item_edit_hp:
          return ItemEditHpBinding.bind(view, bindingComponent);
        case R.layout.item_fans:
          return ItemFansBinding.bind(view, bindingComponent);
        case R.layout.item_fd_manger:
          return ItemFdMangerBinding.bind(view, bindingComponent);
        case R.layout.item_fdhistroy:
          return ItemFdhistroyBinding.bind(view, bindingComponent);
        case R.layout.item_fdhistroy_quan:
          return ItemFdhistroyQuanBinding.bind(view, bindingComponent);
        case R.layout.item_follows:
          return ItemFollowsBinding.bind(view, bindingComponent);
        // item_friendlist and item_friendlists are separate layouts, and item_friends and
        // item_friends_income after them are two more. Only exact ids match, so no two of these
        // share a binding class.
        case R.layout.item_friendlist:
          return ItemFriendlistBinding.bind(view, bindingComponent);
        case R.layout.item_friendlists:
          return ItemFriendlistsBinding.bind(view, bindingComponent);
        case R.layout.item_friends:
          return ItemFriendsBinding.bind(view, bindingComponent);
        case R.layout.item_friends_income:
          return ItemFriendsIncomeBinding.bind(view, bindingComponent);
        case R.layout.item_get_details:
          return ItemGetDetailsBinding.bind(view, bindingComponent);
        case R.layout.item_ggb_hd:
          return ItemGgbHdBinding.bind(view, bindingComponent);
        case R.layout.item_ggb_list:
          return ItemGgbListBinding.bind(view, bindingComponent);
        case R.layout.item_grade:
          return ItemGradeBinding.bind(view, bindingComponent);
        case R.layout.item_group:
          return ItemGroupBinding.bind(view, bindingComponent);
        case R.layout.item_group_add:
          return ItemGroupAddBinding.bind(view, bindingComponent);
        case R.layout.item_group_mum:
          return ItemGroupMumBinding.bind(view, bindingComponent);
        case R.layout.item_group_mum_argee:
          return ItemGroupMumArgeeBinding.bind(view, bindingComponent);
        case R.layout.item_group_mun_list:
          return ItemGroupMunListBinding.bind(view, bindingComponent);
        case R.layout.item_histrroy_image:
          return ItemHistrroyImageBinding.bind(view, bindingComponent);
        // item_home, item_home1, item_home_ad and item_home_up follow the same character rule: the
        // bare prefix first, then the digit 1 (49), then the underscore (95) forms.
        case R.layout.item_home:
          return ItemHomeBinding.bind(view, bindingComponent);
        case R.layout.item_home1:
          return ItemHome1Binding.bind(view, bindingComponent);
        case R.layout.item_home_ad:
          return ItemHomeAdBinding.bind(view, bindingComponent);
        case R.layout.item_home_up:
          return ItemHomeUpBinding.bind(view, bindingComponent);
        case R.layout.item_image_circle:
          return ItemImageCircleBinding.bind(view, bindingComponent);
        case R.layout.item_imchat_list:
          return ItemImchatListBinding.bind(view, bindingComponent);
        case R.layout.item_imcomdetail:
          return ItemImcomdetailBinding.bind(view, bindingComponent);
        case R.layout.item_incom_two:
          return ItemIncomTwoBinding.bind(view, bindingComponent);
        case R.layout.item_incomdetail:
          return ItemIncomdetailBinding.bind(view, bindingComponent);
        case R.layout.item_interactmsg:
          return ItemInteractmsgBinding.bind(view, bindingComponent);
        case R.layout.item_live_image:
          return ItemLiveImageBinding.bind(view, bindingComponent);
        case R.layout.item_live_list:
          return ItemLiveListBinding.bind(view, bindingComponent);
        case R.layout.item_market_coupon:
          return ItemMarketCouponBinding.bind(view, bindingComponent);
        case R.layout.item_message:
          return ItemMessageBinding.bind(view, bindingComponent);
        case R.layout.item_my_coupon:
          return ItemMyCouponBinding.bind(view, bindingComponent);
        case R.layout.item_mycollection:
          return ItemMycollectionBinding.bind(view, bindingComponent);
        case R.layout.item_mycollection_shi:
          return ItemMycollectionShiBinding.bind(view, bindingComponent);
        case R.layout.item_person:
          return ItemPersonBinding.bind(view, bindingComponent);
        case R.layout.item_promotion_goods:
          return ItemPromotionGoodsBinding.bind(view, bindingComponent);
        case R.layout.item_publish_talk:
          return ItemPublishTalkBinding.bind(view, bindingComponent);
        case R.layout.item_rank:
          return ItemRankBinding.bind(view, bindingComponent);
        case R.layout.item_red_circle:
          return ItemRedCircleBinding.bind(view, bindingComponent);
        case R.layout.item_relay_ad:
          return ItemRelayAdBinding.bind(view, bindingComponent);
        case R.layout.item_report:
          return ItemReportBinding.bind(view, bindingComponent);
        case R.layout.item_select_friends_list:
          return ItemSelectFriendsListBinding.bind(view, bindingComponent);
        case R.layout.item_super_agent:
          return ItemSuperAgentBinding.bind(view, bindingComponent);
        case R.layout.item_sys_msg:
          return ItemSysMsgBinding.bind(view, bindingComponent);
        case R.layout.item_task:
          return ItemTaskBinding.bind(view, bindingComponent);
        case R.layout.item_trends:
          return ItemTrendsBinding.bind(view, bindingComponent);
        case R.layout.item_trends_year:
          return ItemTrendsYearBinding.bind(view, bindingComponent);
        // itmycoupon and itmycouponhui start with itm, not item_, so they sort after every item_
        // entry (m, 109, is above e, 101). Their classes are ItmycouponBinding and
        // ItmycouponhuiBinding.
        case R.layout.itmycoupon:
          return ItmycouponBinding.bind(view, bindingComponent);
        case R.layout.itmycouponhui:
          return ItmycouponhuiBinding.bind(view, bindingComponent);
        // layout_title comes before the list_ entries because a (97) is below i (105).
        // list_msgchat comes before list_msgchat_group as its prefix.
        case R.layout.layout_title:
          return LayoutTitleBinding.bind(view, bindingComponent);
        case R.layout.list_msgchat:
          return ListMsgchatBinding.bind(view, bindingComponent);
        case R.layout.list_msgchat_group:
          return ListMsgchatGroupBinding.bind(view, bindingComponent);
        // select_city_pop_main_layout ends in layout but is bound like every other layout in the
        // list; the suffix is simply part of its name.
        case R.layout.select_city_pop_main_layout:
          return SelectCityPopMainLayoutBinding.bind(view, bindingComponent);
        case R.layout.tingfu_dialog:
          return TingfuDialogBinding.bind(view, bindingComponent);
        // weigui_dialog is last in name order. A new layout whose name sorts after it would go
        // below this case, though the position has no effect on matching.
        case R.layout.weigui_dialog:
          return WeiguiDialogBinding.bind(view, bindingComponent);
    }
    // Reached for any layoutId that matched no case, including 0 and the ids of layouts that have
    // no binding class here. Null is the only sign of a miss, since no exception is thrown.
    return null;
  }
  /**
   * Overload that takes an array of root views instead of one. It ignores all three arguments and
   * returns null for every input, so no layout listed above can be bound through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Turns a view tag into a layout id. Only the exact form layout/<name>_0 can match, so a tag
   * from any other source, or one with a different suffix, gives 0. Each call costs one hash
   * computation plus at most one equals call. The result is an R.layout id ready for
   * getDataBinder, or 0 when the tag is null or unknown.
   */
  int getLayoutId(String tag) {
    // Checked first because tag.hashCode() below would throw NullPointerException on null. A view
    // without a tag therefore maps to 0 instead of crashing.
    if (tag == null) {
      // 0 is the miss value for the whole method, the same value returned at the end for an
      // unknown tag, so the result does not tell a null tag from an unrecognized one. Android
      // resource ids are never 0, so it cannot be mistaken for a real layout.
      return 0;
    }
    // Each lookup switches on String.hashCode first and then runs one equals call, instead of
    // comparing the tag against up to 249 strings. The case values stay valid between runs because
    // String.hashCode is defined by the language: s[0]*31^(n-1) + s[1]*31^(n-2) + ... + s[n-1],
    // computed in 32-bit int arithmetic that wraps on overflow. Many of the values below are
    // negative for that reason. If a layout is renamed, its tag changes and so does its hash, so
    // the case value must be recomputed from the new tag string and cannot be carried over.
    final int code = tag.hashCode();
    // Each case value below must be unique, since duplicate labels are a compile error. If two
    // tags ever had the same hash, they would have to share one case block holding two equals
    // checks. String caches its hash inside the string object, so a repeat call with the same
    // String instance skips recomputing it.
    switch(code) {
      // Worked example of the arithmetic on a tiny string: for "ab" the hash is 97*31 + 98 = 3105.
      // The tags here run from about 18 to 45 characters, so the sums pass the int range many
      // times over, and this lowest case lands at -2106066237, near Integer.MIN_VALUE
      // (-2147483648).
      case -2106066237: {
        // The equals test makes the match exact. A matching hash only says the strings may be
        // equal, because many strings share each int value. Without it, an unrelated tag that
        // happened to hash to -2106066237 would be reported as activity_coupon_display_hisy.
        if(tag.equals("layout/activity_coupon_display_hisy_0")) {
          return R.layout.activity_coupon_display_hisy;
        }
        // When the hash matches but the string differs, break leaves the switch and the method
        // reaches return 0, the same as for a hash with no case. No second candidate is tried,
        // since each case holds only one tag.
        break;
      }
      // Every case has this same shape: the hash label, one equals on the full tag including the
      // layout/ prefix and the _0 suffix, a return of the R.layout id, and a break. The tag string
      // and the returned id must name the same layout. Pairing them wrongly would make
      // getDataBinder bind a view with another layout's class.
      case -2087629100: {
        if(tag.equals("layout/item_publish_talk_0")) {
          return R.layout.item_publish_talk;
        }
        break;
      }
      case -2069772031: {
        if(tag.equals("layout/activity_ac_super_agent_new_0")) {
          return R.layout.activity_ac_super_agent_new;
        }
        break;
      }
      case -2068280089: {
        if(tag.equals("layout/activity_forget_pwd_0")) {
          return R.layout.activity_forget_pwd;
        }
        break;
      }
      case -2067739293: {
        if(tag.equals("layout/activity_recharge_0")) {
          return R.layout.activity_recharge;
        }
        break;
      }
      case -2058723365: {
        if(tag.equals("layout/activity_friends_group_0")) {
          return R.layout.activity_friends_group;
        }
        break;
      }
      case -2050863295: {
        if(tag.equals("layout/dialog_industy_0")) {
          return R.layout.dialog_industy;
        }
        break;
      }
      case -2041459450: {
        if(tag.equals("layout/activity_withdraw_0")) {
          return R.layout.activity_withdraw;
        }
        break;
      }
      case -1989144326: {
        if(tag.equals("layout/frag_live_list_0")) {
          return R.layout.frag_live_list;
        }
        break;
      }
      case -1986641164: {
        if(tag.equals("layout/frag_ad_benefit_0")) {
          return R.layout.frag_ad_benefit;
        }
        break;
      }
      // How one character moves the hash: item_buss_history1, 3 and 4 differ only in the digit,
      // which has two characters (_0) after it. The hash therefore changes by 31^2 = 961 per unit
      // of the digit. From 1 to 3 the digit rises by 2, giving -1960123149 + 1922 = -1960121227,
      // the next case.
      case -1960123149: {
        if(tag.equals("layout/item_buss_history1_0")) {
          return R.layout.item_buss_history1;
        }
        break;
      }
      case -1960121227: {
        if(tag.equals("layout/item_buss_history3_0")) {
          return R.layout.item_buss_history3;
        }
        break;
      }
      // From 3 to 4 is one more step: -1960121227 + 961 = -1960120266. Tags that differ only near
      // their end get hashes close together, so in ascending order these three cases sit next to
      // each other.
      case -1960120266: {
        if(tag.equals("layout/item_buss_history4_0")) {
          return R.layout.item_buss_history4;
        }
        break;
      }
      case -1957022869: {
        if(tag.equals("layout/item_group_add_0")) {
          return R.layout.item_group_add;
        }
        break;
      }
      case -1956172235: {
        if(tag.equals("layout/activity_ac__get_info_0")) {
          return R.layout.activity_ac__get_info;
        }
        break;
      }
      case -1945425521: {
        if(tag.equals("layout/item_group_mum_0")) {
          return R.layout.item_group_mum;
        }
        break;
      }
      case -1939343634: {
        if(tag.equals("layout/list_msgchat_0")) {
          return R.layout.list_msgchat;
        }
        break;
      }
      case -1938071722: {
        if(tag.equals("layout/item_dialog_renzheng_0")) {
          return R.layout.item_dialog_renzheng;
        }
        break;
      }
      case -1896358837: {
        if(tag.equals("layout/ac_preferential_pay_0")) {
          return R.layout.ac_preferential_pay;
        }
        break;
      }
      case -1886551556: {
        if(tag.equals("layout/activity_ac__receipt_0")) {
          return R.layout.activity_ac__receipt;
        }
        break;
      }
      case -1881166511: {
        if(tag.equals("layout/item_message_0")) {
          return R.layout.item_message;
        }
        break;
      }
      case -1845129027: {
        if(tag.equals("layout/activity_ac__red_detail_0")) {
          return R.layout.activity_ac__red_detail;
        }
        break;
      }
      case -1844716756: {
        if(tag.equals("layout/item_image_circle_0")) {
          return R.layout.item_image_circle;
        }
        break;
      }
      case -1840877194: {
        if(tag.equals("layout/activity_ac__interact_msg_0")) {
          return R.layout.activity_ac__interact_msg;
        }
        break;
      }
      case -1828318882: {
        if(tag.equals("layout/activity_ac_convs_0")) {
          return R.layout.activity_ac_convs;
        }
        break;
      }
      case -1828095151: {
        if(tag.equals("layout/activity_business_history_0")) {
          return R.layout.activity_business_history;
        }
        break;
      }
      case -1776190139: {
        if(tag.equals("layout/activity_ac__super_agent_0")) {
          return R.layout.activity_ac__super_agent;
        }
        break;
      }
      case -1774990623: {
        if(tag.equals("layout/activity_fdhisy_0")) {
          return R.layout.activity_fdhisy;
        }
        break;
      }
      case -1771959976: {
        if(tag.equals("layout/dialog_renzheng_0")) {
          return R.layout.dialog_renzheng;
        }
        break;
      }
      case -1718836171: {
        if(tag.equals("layout/activity_topic_0")) {
          return R.layout.activity_topic;
        }
        break;
      }
      case -1714126348: {
        if(tag.equals("layout/activity_business_page_0")) {
          return R.layout.activity_business_page;
        }
        break;
      }
      case -1704662933: {
        if(tag.equals("layout/frag_ad_coupon_0")) {
          return R.layout.frag_ad_coupon;
        }
        break;
      }
      case -1689487231: {
        if(tag.equals("layout/item_friendlists_0")) {
          return R.layout.item_friendlists;
        }
        break;
      }
      case -1688972616: {
        if(tag.equals("layout/item_fans_0")) {
          return R.layout.item_fans;
        }
        break;
      }
      case -1674691733: {
        if(tag.equals("layout/item_dialog_del_attention_0")) {
          return R.layout.item_dialog_del_attention;
        }
        break;
      }
      case -1654449986: {
        if(tag.equals("layout/activity_watching_live_0")) {
          return R.layout.activity_watching_live;
        }
        break;
      }
      // activity_pay and activity_set differ in three letters, each weighted by the number of
      // characters after it: (s-p)*31^4 + (e-a)*31^3 + (t-y)*31^2 = 3*923521 + 4*29791 - 5*961 =
      // 2884922. Then -1646113106 + 2884922 = -1643228184, the value of the next case.
      case -1646113106: {
        if(tag.equals("layout/activity_pay_0")) {
          return R.layout.activity_pay;
        }
        break;
      }
      case -1643228184: {
        if(tag.equals("layout/activity_set_0")) {
          return R.layout.activity_set;
        }
        break;
      }
      // item_home matches only the exact tag layout/item_home_0. The tags for item_home1,
      // item_home_ad and item_home_up have their own cases at 1355888636, 1676483021 and
      // 1677090373, because a longer string gets a different hash even when it shares a prefix.
      case -1618828265: {
        if(tag.equals("layout/item_home_0")) {
          return R.layout.item_home;
        }
        break;
      }
      case -1613961872: {
        if(tag.equals("layout/item_trends_year_0")) {
          return R.layout.item_trends_year;
        }
        break;
      }
      case -1606169761: {
        if(tag.equals("layout/item_friends_0")) {
          return R.layout.item_friends;
        }
        break;
      }
      case -1589134303: {
        if(tag.equals("layout/activity_rechargeing_0")) {
          return R.layout.activity_rechargeing;
        }
        break;
      }
      case -1584743198: {
        if(tag.equals("layout/activity_ad_display_0")) {
          return R.layout.activity_ad_display;
        }
        break;
      }
      case -1519459805: {
        if(tag.equals("layout/activity_ac__friend_list_0")) {
          return R.layout.activity_ac__friend_list;
        }
        break;
      }
      case -1515675168: {
        if(tag.equals("layout/item_histrroy_image_0")) {
          return R.layout.item_histrroy_image;
        }
        break;
      }
      case -1507683260: {
        if(tag.equals("layout/item_promotion_goods_0")) {
          return R.layout.item_promotion_goods;
        }
        break;
      }
      case -1488847407: {
        if(tag.equals("layout/item_ggb_hd_0")) {
          return R.layout.item_ggb_hd;
        }
        break;
      }
      case -1472665204: {
        if(tag.equals("layout/activity_ac__check_0")) {
          return R.layout.activity_ac__check;
        }
        break;
      }
      case -1437329080: {
        if(tag.equals("layout/activity_edit_promotion_detail_0")) {
          return R.layout.activity_edit_promotion_detail;
        }
        break;
      }
      case -1436787457: {
        if(tag.equals("layout/activity_ac__interact_card_detail2_0")) {
          return R.layout.activity_ac__interact_card_detail2;
        }
        break;
      }
      case -1434049716: {
        if(tag.equals("layout/item_creat_group_list_0")) {
          return R.layout.item_creat_group_list;
        }
        break;
      }
      case -1416280820: {
        if(tag.equals("layout/frag_put_ad_group_0")) {
          return R.layout.frag_put_ad_group;
        }
        break;
      }
      case -1345430492: {
        if(tag.equals("layout/item_rank_0")) {
          return R.layout.item_rank;
        }
        break;
      }
      case -1340277548: {
        if(tag.equals("layout/activity_group_chat_0")) {
          return R.layout.activity_group_chat;
        }
        break;
      }
      case -1288023235: {
        if(tag.equals("layout/item_task_0")) {
          return R.layout.item_task;
        }
        break;
      }
      case -1271025236: {
        if(tag.equals("layout/activity_update_sex_0")) {
          return R.layout.activity_update_sex;
        }
        break;
      }
      case -1186138277: {
        if(tag.equals("layout/fragment_fans_0")) {
          return R.layout.fragment_fans;
        }
        break;
      }
      case -1129545705: {
        if(tag.equals("layout/activity_live_list_0")) {
          return R.layout.activity_live_list;
        }
        break;
      }
      case -1078380141: {
        if(tag.equals("layout/activity_business_homepage_0")) {
          return R.layout.activity_business_homepage;
        }
        break;
      }
      case -1032116451: {
        if(tag.equals("layout/activity_business_busipage_0")) {
          return R.layout.activity_business_busipage;
        }
        break;
      }
      case -1031478457: {
        if(tag.equals("layout/activity_group_name_0")) {
          return R.layout.activity_group_name;
        }
        break;
      }
      case -1018848034: {
        if(tag.equals("layout/frag_fdhisy_0")) {
          return R.layout.frag_fdhisy;
        }
        break;
      }
      case -992937717: {
        if(tag.equals("layout/item_friends_income_0")) {
          return R.layout.item_friends_income;
        }
        break;
      }
      case -988707974: {
        if(tag.equals("layout/frag_relay_0")) {
          return R.layout.frag_relay;
        }
        break;
      }
      case -958108267: {
        if(tag.equals("layout/activity_ac__rank_list_0")) {
          return R.layout.activity_ac__rank_list;
        }
        break;
      }
      case -955067313: {
        if(tag.equals("layout/activity_create_coupon_0")) {
          return R.layout.activity_create_coupon;
        }
        break;
      }
      // itmycouponhui gets -940137493 while itmycoupon gets 42930739. Inserting characters before
      // _0 multiplies the weight of everything in front of them by further powers of 31, so a
      // longer name sharing a prefix is not near its shorter form in hash order.
      case -940137493: {
        if(tag.equals("layout/itmycouponhui_0")) {
          return R.layout.itmycouponhui;
        }
        break;
      }
      case -909599038: {
        if(tag.equals("layout/item_mycollection_0")) {
          return R.layout.item_mycollection;
        }
        break;
      }
      case -894523447: {
        if(tag.equals("layout/item_relay_ad_0")) {
          return R.layout.item_relay_ad;
        }
        break;
      }
      case -884934873: {
        if(tag.equals("layout/activity_custommarker_0")) {
          return R.layout.activity_custommarker;
        }
        break;
      }
      case -881613460: {
        if(tag.equals("layout/activity_join_agent_0")) {
          return R.layout.activity_join_agent;
        }
        break;
      }
      case -875054492: {
        if(tag.equals("layout/activity_ad_display_fdhisy_0")) {
          return R.layout.activity_ad_display_fdhisy;
        }
        break;
      }
      case -856912532: {
        if(tag.equals("layout/item_report_0")) {
          return R.layout.item_report;
        }
        break;
      }
      case -847494369: {
        if(tag.equals("layout/activity_get_details_0")) {
          return R.layout.activity_get_details;
        }
        break;
      }
      case -842708483: {
        if(tag.equals("layout/item_chat_invalied_0")) {
          return R.layout.item_chat_invalied;
        }
        break;
      }
      case -765460449: {
        if(tag.equals("layout/activity_my_coupon_0")) {
          return R.layout.activity_my_coupon;
        }
        break;
      }
      case -762041310: {
        if(tag.equals("layout/activity_ac__interact_image_detail_0")) {
          return R.layout.activity_ac__interact_image_detail;
        }
        break;
      }
      case -736977101: {
        if(tag.equals("layout/fragment_group_chat_0")) {
          return R.layout.fragment_group_chat;
        }
        break;
      }
      case -726363164: {
        if(tag.equals("layout/activity_shopping_0")) {
          return R.layout.activity_shopping;
        }
        break;
      }
      case -724855802: {
        if(tag.equals("layout/ac_ggbxfj_details_0")) {
          return R.layout.ac_ggbxfj_details;
        }
        break;
      }
      case -672775461: {
        if(tag.equals("layout/activity_invite_friends_0")) {
          return R.layout.activity_invite_friends;
        }
        break;
      }
      case -672300720: {
        if(tag.equals("layout/activity_feedback_order_0")) {
          return R.layout.activity_feedback_order;
        }
        break;
      }
      case -669945868: {
        if(tag.equals("layout/ac_cowcircle_0")) {
          return R.layout.ac_cowcircle;
        }
        break;
      }
      case -663715712: {
        if(tag.equals("layout/item_dialog_0")) {
          return R.layout.item_dialog;
        }
        break;
      }
      case -661750820: {
        if(tag.equals("layout/item_collection_quan_0")) {
          return R.layout.item_collection_quan;
        }
        break;
      }
      case -623490547: {
        if(tag.equals("layout/activity_update_work_0")) {
          return R.layout.activity_update_work;
        }
        break;
      }
      case -595967018: {
        if(tag.equals("layout/tingfu_dialog_0")) {
          return R.layout.tingfu_dialog;
        }
        break;
      }
      case -560724414: {
        if(tag.equals("layout/frag_seller_evaluate_0")) {
          return R.layout.frag_seller_evaluate;
        }
        break;
      }
      case -536315456: {
        if(tag.equals("layout/dialoggetcoupon_0")) {
          return R.layout.dialoggetcoupon;
        }
        break;
      }
      case -529137452: {
        if(tag.equals("layout/activity_group_mum_list_0")) {
          return R.layout.activity_group_mum_list;
        }
        break;
      }
      case -522240117: {
        if(tag.equals("layout/item_super_agent_0")) {
          return R.layout.item_super_agent;
        }
        break;
      }
      case -492236914: {
        if(tag.equals("layout/activity_ac__coupon_detail_0")) {
          return R.layout.activity_ac__coupon_detail;
        }
        break;
      }
      case -491845958: {
        if(tag.equals("layout/activity_update_married_0")) {
          return R.layout.activity_update_married;
        }
        break;
      }
      case -489317862: {
        if(tag.equals("layout/activity_bind_register_phone_0")) {
          return R.layout.activity_bind_register_phone;
        }
        break;
      }
      case -474662316: {
        if(tag.equals("layout/activity_function_0")) {
          return R.layout.activity_function;
        }
        break;
      }
      case -471634861: {
        if(tag.equals("layout/item_incom_two_0")) {
          return R.layout.item_incom_two;
        }
        break;
      }
      case -462130313: {
        if(tag.equals("layout/ac_consumption_coins_0")) {
          return R.layout.ac_consumption_coins;
        }
        break;
      }
      case -452814455: {
        if(tag.equals("layout/fragment_ggb_0")) {
          return R.layout.fragment_ggb;
        }
        break;
      }
      case -447685324: {
        if(tag.equals("layout/item_coupo_manage_0")) {
          return R.layout.item_coupo_manage;
        }
        break;
      }
      case -438450189: {
        if(tag.equals("layout/item_ggb_list_0")) {
          return R.layout.item_ggb_list;
        }
        break;
      }
      case -431539291: {
        if(tag.equals("layout/fragment_attention_0")) {
          return R.layout.fragment_attention;
        }
        break;
      }
      case -427559804: {
        if(tag.equals("layout/frag_cowcircle_0")) {
          return R.layout.frag_cowcircle;
        }
        break;
      }
      case -425040653: {
        if(tag.equals("layout/activity_ac__my_bag_0")) {
          return R.layout.activity_ac__my_bag;
        }
        break;
      }
      case -415867737: {
        if(tag.equals("layout/activity_my_info_0")) {
          return R.layout.activity_my_info;
        }
        break;
      }
      case -407626349: {
        if(tag.equals("layout/activity_market_data_0")) {
          return R.layout.activity_market_data;
        }
        break;
      }
      case -390168885: {
        if(tag.equals("layout/item_dialog_isfans_0")) {
          return R.layout.item_dialog_isfans;
        }
        break;
      }
      case -371907726: {
        if(tag.equals("layout/activity_ac__report_0")) {
          return R.layout.activity_ac__report;
        }
        break;
      }
      case -351483641: {
        if(tag.equals("layout/activity_ad_manage_0")) {
          return R.layout.activity_ad_manage;
        }
        break;
      }
      case -346633525: {
        if(tag.equals("layout/item_imchat_list_0")) {
          return R.layout.item_imchat_list;
        }
        break;
      }
      case -333972504: {
        if(tag.equals("layout/item_buss_fdhistroy_0")) {
          return R.layout.item_buss_fdhistroy;
        }
        break;
      }
      case -325570647: {
        if(tag.equals("layout/item_card_circle_0")) {
          return R.layout.item_card_circle;
        }
        break;
      }
      // fragment_ac_convs (-294731907) and activity_ac_convs (-1828318882) share their endings but
      // are far apart. The earliest characters carry the highest powers of 31, wrapped around the
      // int range, so a change near the start scatters the value, while a change near the end
      // moves it by small multiples of 961 or 29791.
      case -294731907: {
        if(tag.equals("layout/fragment_ac_convs_0")) {
          return R.layout.fragment_ac_convs;
        }
        break;
      }
      case -275601951: {
        if(tag.equals("layout/activity_ac_collection_0")) {
          return R.layout.activity_ac_collection;
        }
        break;
      }
      case -270085539: {
        if(tag.equals("layout/activity_coupon_list_0")) {
          return R.layout.activity_coupon_list;
        }
        break;
      }
      case -249059835: {
        if(tag.equals("layout/item_buss_history_header1_0")) {
          return R.layout.item_buss_history_header1;
        }
        break;
      }
      case -248466579: {
        if(tag.equals("layout/activity_ac__set_sercet_0")) {
          return R.layout.activity_ac__set_sercet;
        }
        break;
      }
      case -247316517: {
        if(tag.equals("layout/activity_fans_attention_0")) {
          return R.layout.activity_fans_attention;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -221811083: {
        if(tag.equals("layout/activity_home_page_0")) {
          return R.layout.activity_home_page;
        }
        break;
      }
      case -193671506: {
        if(tag.equals("layout/list_msgchat_group_0")) {
          return R.layout.list_msgchat_group;
        }
        break;
      }
      case -192362516: {
        if(tag.equals("layout/item_fdhistroy_quan_0")) {
          return R.layout.item_fdhistroy_quan;
        }
        break;
      }
      case -170744923: {
        if(tag.equals("layout/activity_coupon_display_0")) {
          return R.layout.activity_coupon_display;
        }
        break;
      }
      case -166463940: {
        if(tag.equals("layout/activity_publish_circle_0")) {
          return R.layout.activity_publish_circle;
        }
        break;
      }
      case -147652086: {
        if(tag.equals("layout/activity_ac__phone_verification_0")) {
          return R.layout.activity_ac__phone_verification;
        }
        break;
      }
      case -126802188: {
        if(tag.equals("layout/item_all_group_list_0")) {
          return R.layout.item_all_group_list;
        }
        break;
      }
      case -122527473: {
        if(tag.equals("layout/activity_ac__shuo_shuo_detail_0")) {
          return R.layout.activity_ac__shuo_shuo_detail;
        }
        break;
      }
      case -102775881: {
        if(tag.equals("layout/fragment_discovery_0")) {
          return R.layout.fragment_discovery;
        }
        break;
      }
      case -68955161: {
        if(tag.equals("layout/activity_my_homepage_0")) {
          return R.layout.activity_my_homepage;
        }
        break;
      }
      case -65832549: {
        if(tag.equals("layout/activity_ac_chat_0")) {
          return R.layout.activity_ac_chat;
        }
        break;
      }
      case -39262891: {
        if(tag.equals("layout/item_interactmsg_0")) {
          return R.layout.item_interactmsg;
        }
        break;
      }
      // weigui_dialog has the negative hash closest to zero, -301197, so it is the last negative
      // case, and the next case, 6671515, starts the non-negative half. The sign carries no
      // meaning here; only the ascending order of the values matters.
      case -301197: {
        if(tag.equals("layout/weigui_dialog_0")) {
          return R.layout.weigui_dialog;
        }
        break;
      }
      case 6671515: {
        if(tag.equals("layout/item_live_list_0")) {
          return R.layout.item_live_list;
        }
        break;
      }
      case 13291341: {
        if(tag.equals("layout/item_person_0")) {
          return R.layout.item_person;
        }
        break;
      }
      case 27741534: {
        if(tag.equals("layout/fragment_conversation_0")) {
          return R.layout.fragment_conversation;
        }
        break;
      }
      case 30217135: {
        if(tag.equals("layout/item_group_mun_list_0")) {
          return R.layout.item_group_mun_list;
        }
        break;
      }
      case 42930739: {
        if(tag.equals("layout/itmycoupon_0")) {
          return R.layout.itmycoupon;
        }
        break;
      }
      case 73666973: {
        if(tag.equals("layout/fragment_my_friends_0")) {
          return R.layout.fragment_my_friends;
        }
        break;
      }
      // The tag keeps the layout name exactly, double underscore included.
      // layout/activity_ac__applay_super_agent_0 and a single-underscore variant would be
      // different strings with different hashes, and only the double-underscore form is
      // recognized.
      case 84873571: {
        if(tag.equals("layout/activity_ac__applay_super_agent_0")) {
          return R.layout.activity_ac__applay_super_agent;
        }
        break;
      }
      case 92181674: {
        if(tag.equals("layout/activity_ac__bind_phone_0")) {
          return R.layout.activity_ac__bind_phone;
        }
        break;
      }
      case 94335577: {
        if(tag.equals("layout/item_sys_msg_0")) {
          return R.layout.item_sys_msg;
        }
        break;
      }
      case 95132854: {
        if(tag.equals("layout/activity_ac__selcet_group_0")) {
          return R.layout.activity_ac__selcet_group;
        }
        break;
      }
      case 116308035: {
        if(tag.equals("layout/activity_bill_0")) {
          return R.layout.activity_bill;
        }
        break;
      }
      // The tag here reads layout/layout_title_0: the layout/ prefix is fixed, and the name itself
      // may also contain the word layout. Only the full string is compared, so the repeated word
      // causes no ambiguity.
      case 120937849: {
        if(tag.equals("layout/layout_title_0")) {
          return R.layout.layout_title;
        }
        break;
      }
      case 135560867: {
        if(tag.equals("layout/item_get_details_0")) {
          return R.layout.item_get_details;
        }
        break;
      }
      case 162157121: {
        if(tag.equals("layout/frag_friends_list_0")) {
          return R.layout.frag_friends_list;
        }
        break;
      }
      case 213441961: {
        if(tag.equals("layout/frag_seller_all_order_0")) {
          return R.layout.frag_seller_all_order;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
        break;
      }
      case 260543340: {
        if(tag.equals("layout/item_dialog_del_comment_0")) {
          return R.layout.item_dialog_del_comment;
        }
        break;
      }
      case 265310217: {
        if(tag.equals("layout/item_addlist_0")) {
          return R.layout.item_addlist;
        }
        break;
      }
      case 276017843: {
        if(tag.equals("layout/activity_publish_ad_no_0")) {
          return R.layout.activity_publish_ad_no;
        }
        break;
      }
      case 278337853: {
        if(tag.equals("layout/activity_add_friends_0")) {
          return R.layout.activity_add_friends;
        }
        break;
      }
      case 324771180: {
        if(tag.equals("layout/item_follows_0")) {
          return R.layout.item_follows;
        }
        break;
      }
      case 369593093: {
        if(tag.equals("layout/ac_pay_success_0")) {
          return R.layout.ac_pay_success;
        }
        break;
      }
      case 370756771: {
        if(tag.equals("layout/item_my_coupon_0")) {
          return R.layout.item_my_coupon;
        }
        break;
      }
      case 395405413: {
        if(tag.equals("layout/item_fd_manger_0")) {
          return R.layout.item_fd_manger;
        }
        break;
      }
      case 407790606: {
        if(tag.equals("layout/fragment_my_groups_0")) {
          return R.layout.fragment_my_groups;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 446406544: {
        if(tag.equals("layout/activity_turnpalate_0")) {
          return R.layout.activity_turnpalate;
        }
        break;
      }
      case 447186932: {
        if(tag.equals("layout/item_add_group_list_0")) {
          return R.layout.item_add_group_list;
        }
        break;
      }
      case 450225647: {
        if(tag.equals("layout/include_bottom_navi_0")) {
          return R.layout.include_bottom_navi;
        }
        break;
      }
      case 472801894: {
        if(tag.equals("layout/activity_join_group_0")) {
          return R.layout.activity_join_group;
        }
        break;
      }
      case 525119386: {
        if(tag.equals("layout/activity_ac__msg_list_0")) {
          return R.layout.activity_ac__msg_list;
        }
        break;
      }
      case 534587957: {
        if(tag.equals("layout/item_select_friends_list_0")) {
          return R.layout.item_select_friends_list;
        }
        break;
      }
      case 543210337: {
        if(tag.equals("layout/item_grade_0")) {
          return R.layout.item_grade;
        }
        break;
      }
      case 556656649: {
        if(tag.equals("layout/item_group_0")) {
          return R.layout.item_group;
        }
        break;
      }
      case 566504653: {
        if(tag.equals("layout/activity_ac__factor_0")) {
          return R.layout.activity_ac__factor;
        }
        break;
      }
      case 618584752: {
        if(tag.equals("layout/activity_operation_display_0")) {
          return R.layout.activity_operation_display;
        }
        break;
      }
      // The wdgy tags show the same rule. The digit before _0 weighs 31^2 = 961, so wdgy1 at
      // 620871128 plus 961 gives wdgy2 at 620872089, and adding 961 again gives wdgy3 at
      // 620873050.
      case 620871128: {
        if(tag.equals("layout/activity_wdgy1_0")) {
          return R.layout.activity_wdgy1;
        }
        break;
      }
      case 620872089: {
        if(tag.equals("layout/activity_wdgy2_0")) {
          return R.layout.activity_wdgy2;
        }
        break;
      }
      case 620873050: {
        if(tag.equals("layout/activity_wdgy3_0")) {
          return R.layout.activity_wdgy3;
        }
        break;
      }
      case 625376402: {
        if(tag.equals("layout/item_circlemag_list_0")) {
          return R.layout.item_circlemag_list;
        }
        break;
      }
      case 638236404: {
        if(tag.equals("layout/item_friendlist_0")) {
          return R.layout.item_friendlist;
        }
        break;
      }
      case 646443580: {
        if(tag.equals("layout/activity_ac__preview_home_page_0")) {
          return R.layout.activity_ac__preview_home_page;
        }
        break;
      }
      case 684111118: {
        if(tag.equals("layout/activity_select_friends_0")) {
          return R.layout.activity_select_friends;
        }
        break;
      }
      case 698278797: {
        if(tag.equals("layout/fragment_market_ad_0")) {
          return R.layout.fragment_market_ad;
        }
        break;
      }
      case 700566862: {
        if(tag.equals("layout/activity_query_group_0")) {
          return R.layout.activity_query_group;
        }
        break;
      }
      // activity_wdgy without a digit is one character shorter, so its hash is not a small step
      // from the numbered ones. Dropping a character changes the power of 31 applied to every
      // earlier character, which puts it at 712766139, well above 620873050.
      case 712766139: {
        if(tag.equals("layout/activity_wdgy_0")) {
          return R.layout.activity_wdgy;
        }
        break;
      }
      case 712969697: {
        if(tag.equals("layout/item_coupon_list_0")) {
          return R.layout.item_coupon_list;
        }
        break;
      }
      case 814562390: {
        if(tag.equals("layout/activity_circle_help_0")) {
          return R.layout.activity_circle_help;
        }
        break;
      }
      case 819706560: {
        if(tag.equals("layout/activity_promotion_goods_0")) {
          return R.layout.activity_promotion_goods;
        }
        break;
      }
      case 823251182: {
        if(tag.equals("layout/item_buss_history_header_0")) {
          return R.layout.item_buss_history_header;
        }
        break;
      }
      case 828121541: {
        if(tag.equals("layout/item_chat_other_message_text_0")) {
          return R.layout.item_chat_other_message_text;
        }
        break;
      }
      case 908440226: {
        if(tag.equals("layout/item_ad_market_0")) {
          return R.layout.item_ad_market;
        }
        break;
      }
      case 909824034: {
        if(tag.equals("layout/item_dialog_cfd_0")) {
          return R.layout.item_dialog_cfd;
        }
        break;
      }
      // item_dialog_cfd and item_dialog_pay differ in their last three letters before _0:
      // (p-c)*31^4 + (a-f)*31^3 + (y-d)*31^2 = 13*923521 - 5*29791 + 21*961 = 11876999. Then
      // 909824034 + 11876999 = 921701033, this case.
      case 921701033: {
        if(tag.equals("layout/item_dialog_pay_0")) {
          return R.layout.item_dialog_pay;
        }
        break;
      }
      case 928566330: {
        if(tag.equals("layout/frag_discount_0")) {
          return R.layout.frag_discount;
        }
        break;
      }
      case 938008664: {
        if(tag.equals("layout/frag_home_0")) {
          return R.layout.frag_home;
        }
        break;
      }
      case 965091886: {
        if(tag.equals("layout/item_trends_0")) {
          return R.layout.item_trends;
        }
        break;
      }
      case 967614271: {
        if(tag.equals("layout/activity_ad_comment_0")) {
          return R.layout.activity_ad_comment;
        }
        break;
      }
      case 987510009: {
        if(tag.equals("layout/activity_ac__business_certification_0")) {
          return R.layout.activity_ac__business_certification;
        }
        break;
      }
      case 1005541458: {
        if(tag.equals("layout/item_check_0")) {
          return R.layout.item_check;
        }
        break;
      }
      case 1009662415: {
        if(tag.equals("layout/activity_put_ad_0")) {
          return R.layout.activity_put_ad;
        }
        break;
      }
      case 1053732251: {
        if(tag.equals("layout/fragment_market_home_ad_0")) {
          return R.layout.fragment_market_home_ad;
        }
        break;
      }
      case 1064209618: {
        if(tag.equals("layout/fragment_market_shopping_0")) {
          return R.layout.fragment_market_shopping;
        }
        break;
      }
      case 1067616951: {
        if(tag.equals("layout/activity_ac__friend_red_bag_0")) {
          return R.layout.activity_ac__friend_red_bag;
        }
        break;
      }
      case 1070741881: {
        if(tag.equals("layout/frag_personal_0")) {
          return R.layout.frag_personal;
        }
        break;
      }
      case 1071031221: {
        if(tag.equals("layout/item_circlemag_list_coupon_0")) {
          return R.layout.item_circlemag_list_coupon;
        }
        break;
      }
      case 1071707027: {
        if(tag.equals("layout/item_market_coupon_0")) {
          return R.layout.item_market_coupon;
        }
        break;
      }
      case 1102191710: {
        if(tag.equals("layout/dialog_comment_0")) {
          return R.layout.dialog_comment;
        }
        break;
      }
      case 1107027163: {
        if(tag.equals("layout/item_checkk_0")) {
          return R.layout.item_checkk;
        }
        break;
      }
      case 1151135480: {
        if(tag.equals("layout/activity_ac__incom_deatil_0")) {
          return R.layout.activity_ac__incom_deatil;
        }
        break;
      }
      case 1167216888: {
        if(tag.equals("layout/frag_seller_0")) {
          return R.layout.frag_seller;
        }
        break;
      }
      case 1218149860: {
        if(tag.equals("layout/activity_coupon_manage_0")) {
          return R.layout.activity_coupon_manage;
        }
        break;
      }
      // frag_talk and frag_task differ in one letter that has k_0 after it, so the gap is
      // (s-l)*31^3 = 7*29791 = 208537. Then 1268605157 + 208537 = 1268813694, the value of
      // frag_task.
      case 1268605157: {
        if(tag.equals("layout/frag_talk_0")) {
          return R.layout.frag_talk;
        }
        break;
      }
      case 1268813694: {
        if(tag.equals("layout/frag_task_0")) {
          return R.layout.frag_task;
        }
        break;
      }
      case 1270000521: {
        if(tag.equals("layout/activity_edit_homepage_0")) {
          return R.layout.activity_edit_homepage;
        }
        break;
      }
      case 1275039163: {
        if(tag.equals("layout/fragment_market_relay_ad_0")) {
          return R.layout.fragment_market_relay_ad;
        }
        break;
      }
      case 1285668364: {
        if(tag.equals("layout/activity_payment_0")) {
          return R.layout.activity_payment;
        }
        break;
      }
      case 1301313692: {
        if(tag.equals("layout/frag_ad_0")) {
          return R.layout.frag_ad;
        }
        break;
      }
      case 1332670070: {
        if(tag.equals("layout/item_red_circle_0")) {
          return R.layout.item_red_circle;
        }
        break;
      }
      case 1355888636: {
        if(tag.equals("layout/item_home1_0")) {
          return R.layout.item_home1;
        }
        break;
      }
      case 1382045256: {
        if(tag.equals("layout/item_dialog_recharge_0")) {
          return R.layout.item_dialog_recharge;
        }
        break;
      }
      case 1392044047: {
        if(tag.equals("layout/ac_preferential_pay_success_0")) {
          return R.layout.ac_preferential_pay_success;
        }
        break;
      }
      case 1494354808: {
        if(tag.equals("layout/item_imcomdetail_0")) {
          return R.layout.item_imcomdetail;
        }
        break;
      }
      case 1518375156: {
        if(tag.equals("layout/fragment_market_coupon_ad_0")) {
          return R.layout.fragment_market_coupon_ad;
        }
        break;
      }
      case 1540574563: {
        if(tag.equals("layout/item_circleshuohsuo_list_0")) {
          return R.layout.item_circleshuohsuo_list;
        }
        break;
      }
      case 1545253898: {
        if(tag.equals("layout/item_buss_fdhistroy_quan_0")) {
          return R.layout.item_buss_fdhistroy_quan;
        }
        break;
      }
      case 1580659556: {
        if(tag.equals("layout/activity_prerogative_0")) {
          return R.layout.activity_prerogative;
        }
        break;
      }
      case 1599339584: {
        if(tag.equals("layout/item_buss_history_0")) {
          return R.layout.item_buss_history;
        }
        break;
      }
      case 1610534462: {
        if(tag.equals("layout/activity_friends_chat_0")) {
          return R.layout.activity_friends_chat;
        }
        break;
      }
      case 1623437527: {
        if(tag.equals("layout/item_incomdetail_0")) {
          return R.layout.item_incomdetail;
        }
        break;
      }
      case 1642141533: {
        if(tag.equals("layout/select_city_pop_main_layout_0")) {
          return R.layout.select_city_pop_main_layout;
        }
        break;
      }
      case 1663605672: {
        if(tag.equals("layout/fudai_circle_0")) {
          return R.layout.fudai_circle;
        }
        break;
      }
      // item_home_ad and item_home_up differ in two letters: (u-a)*31^3 + (p-d)*31^2 = 20*29791 +
      // 12*961 = 607352. Then 1676483021 + 607352 = 1677090373, the next case.
      case 1676483021: {
        if(tag.equals("layout/item_home_ad_0")) {
          return R.layout.item_home_ad;
        }
        break;
      }
      case 1677090373: {
        if(tag.equals("layout/item_home_up_0")) {
          return R.layout.item_home_up;
        }
        break;
      }
      case 1692450007: {
        if(tag.equals("layout/activity_rank_list_0")) {
          return R.layout.activity_rank_list;
        }
        break;
      }
      case 1703958232: {
        if(tag.equals("layout/activity_update_hobby_0")) {
          return R.layout.activity_update_hobby;
        }
        break;
      }
      case 1712255092: {
        if(tag.equals("layout/activity_create_croup_0")) {
          return R.layout.activity_create_croup;
        }
        break;
      }
      case 1725460727: {
        if(tag.equals("layout/item_mycollection_shi_0")) {
          return R.layout.item_mycollection_shi;
        }
        break;
      }
      case 1744963184: {
        if(tag.equals("layout/activity_lssue_coupons_0")) {
          return R.layout.activity_lssue_coupons;
        }
        break;
      }
      case 1748857839: {
        if(tag.equals("layout/activity_spread_0")) {
          return R.layout.activity_spread;
        }
        break;
      }
      case 1751233511: {
        if(tag.equals("layout/activity_friends_help_0")) {
          return R.layout.activity_friends_help;
        }
        break;
      }
      case 1757729359: {
        if(tag.equals("layout/activity_publish_ad_0")) {
          return R.layout.activity_publish_ad;
        }
        break;
      }
      case 1780662236: {
        if(tag.equals("layout/fragment_friends_0")) {
          return R.layout.fragment_friends;
        }
        break;
      }
      case 1817720262: {
        if(tag.equals("layout/item_group_mum_argee_0")) {
          return R.layout.item_group_mum_argee;
        }
        break;
      }
      case 1830609723: {
        if(tag.equals("layout/item_ad_comment_0")) {
          return R.layout.item_ad_comment;
        }
        break;
      }
      case 1850382468: {
        if(tag.equals("layout/fragment_income_0")) {
          return R.layout.fragment_income;
        }
        break;
      }
      case 1888303451: {
        if(tag.equals("layout/activity_ac_guide_0")) {
          return R.layout.activity_ac_guide;
        }
        break;
      }
      case 1904313030: {
        if(tag.equals("layout/item_fdhistroy_0")) {
          return R.layout.item_fdhistroy;
        }
        break;
      }
      // activity_sys_msg and activity_sys_set differ in all three final letters: (s-m)*31^4 +
      // (e-s)*31^3 + (t-g)*31^2 = 6*923521 - 14*29791 + 13*961 = 5136545. That takes 1907676373 to
      // 1912812918, the next case.
      case 1907676373: {
        if(tag.equals("layout/activity_sys_msg_0")) {
          return R.layout.activity_sys_msg;
        }
        break;
      }
      case 1912812918: {
        if(tag.equals("layout/activity_sys_set_0")) {
          return R.layout.activity_sys_set;
        }
        break;
      }
      case 1929681785: {
        if(tag.equals("layout/activity_ac__personal_certification_0")) {
          return R.layout.activity_ac__personal_certification;
        }
        break;
      }
      case 1936786432: {
        if(tag.equals("layout/item_live_image_0")) {
          return R.layout.item_live_image;
        }
        break;
      }
      case 1987444519: {
        if(tag.equals("layout/item_edit_hp_0")) {
          return R.layout.item_edit_hp;
        }
        break;
      }
      // This tag also keeps both double underscores of activity_ac__user__page, even though the
      // class ActivityAcUserPageBinding drops them. The lookup goes by the layout name, never by
      // the class name.
      case 2002406456: {
        if(tag.equals("layout/activity_ac__user__page_0")) {
          return R.layout.activity_ac__user__page;
        }
        break;
      }
      case 2007230455: {
        if(tag.equals("layout/dialoguserinfo_0")) {
          return R.layout.dialoguserinfo;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      // A new tag goes at the position its computed hash gives it, so the list stays in ascending
      // order.
      case 2075536043: {
        if(tag.equals("layout/activity_second_link_0")) {
          return R.layout.activity_second_link;
        }
        break;
      }
      // This is the highest hash, so it comes last.
      case 2108385890: {
        if(tag.equals("layout/item_chat_mine_message_text_0")) {
          return R.layout.item_chat_mine_message_text;
        }
        break;
      }
    }
    // Reached when no label equals the hash, or when a label matched but equals failed and the
    // case broke out. Both give 0, which matches no case in getDataBinder, so a tag lookup
    // followed by binding yields null there.
    return 0;
  }
  /**
   * Maps a binding property id to its name by using the id directly as an index into
   * InnerBrLookup.sKeys. Id 0 gives "_all", 1 gives "GroupNick" and 4 gives "about". Negative ids,
   * and ids at or past the array length, give null instead of throwing
   * ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // Both bounds are tested before indexing, and && short-circuits, so sKeys[id] is evaluated
    // only for an id in range. The conditional operator then picks either the name or null.
    return id >= 0 && id < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[id] : null;
  }
  /**
   * Holding the names in a nested class delays building the array. The JVM initializes
   * InnerBrLookup on first access to its static field, so the strings are created on the first
   * convertBrIdToString call, not when DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id. Apart from _all at index 0, the names run in ascending
     * character-code order, so uppercase names such as GroupNick come before lowercase ones, and
     * bVM comes before bean (V, 86, is below e, 101). Inserting a name anywhere but the end moves
     * every later name to the next id, so an id held elsewhere would then map to a different
     * string.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"GroupNick"
      ,"GroupOwnerAvatar"
      ,"GroupOwnerNickName"
      ,"about"
      ,"address"
      ,"applyName"
      ,"area"
      ,"arrays"
      ,"assets1"
      ,"avatar"
      ,"bVM"
      ,"bean"
      ,"bean1"
      ,"bean2"
      ,"beanManage"
      ,"bindPhone"
      ,"birthday"
      ,"boxVM"
      ,"businessAddress"
      ,"businessIndustry"
      ,"businessInfo"
      ,"businessName"
      ,"businessTel"
      ,"circlePoint"
      ,"city"
      ,"ck1"
      ,"ck2"
      ,"ck3"
      ,"ck4"
      ,"ck5"
      ,"commentsCount"
      ,"consumerOrderApprBean"
      ,"content"
      ,"count"
      ,"countDown"
      ,"couponTitle"
      ,"couponType"
      ,"coverUrl"
      ,"data"
      ,"discount"
      ,"enable"
      ,"endDate"
      ,"event"
      ,"extras"
      ,"fansList"
      ,"fdbeanVM"
      ,"fifthFreightPrice"
      ,"fifthGoodsItemTitle"
      ,"fifthGoodsPicUrl"
      ,"fifthGoodsTitle"
      ,"fifthLinkUrl"
      ,"fifthMonthlySales"
      ,"fifthOfficialPrice"
      ,"fifthSalePrice"
      ,"firstFreightPrice"
      ,"firstGoodsItemTitle"
      ,"firstGoodsPicUrl"
      ,"firstGoodsTitle"
      ,"firstGoodsVisible"
      ,"firstLinkUrl"
      ,"firstMonthlySales"
      ,"firstOfficialPrice"
      ,"firstPic"
      ,"firstSalePrice"
      ,"firstShopLink"
      ,"firstVisible"
      ,"fiveGoodsVisible"
      ,"fivePic"
      ,"fiveShopLink"
      ,"fiveVisible"
      ,"forgetPwd"
      ,"fourGoodsVisible"
      ,"fourPic"
      ,"fourShopLink"
      ,"fourVisible"
      ,"fourthFreightPrice"
      ,"fourthGoodsItemTitle"
      ,"fourthGoodsPicUrl"
      ,"fourthGoodsTitle"
      ,"fourthLinkUrl"
      ,"fourthMonthlySales"
      ,"fourthOfficialPrice"
      ,"fourthSalePrice"
      ,"friendList"
      ,"friendsVO"
      ,"goodsBindBean"
      ,"groupDesc"
      ,"growthPoint"
      ,"hobby"
      ,"homeVM"
      ,"id"
      ,"image1"
      ,"image2"
      ,"image3"
      ,"imgPic"
      ,"interMsg"
      ,"inviteCode"
      ,"isClick"
      ,"isShow"
      ,"isThrowIn"
      ,"isfinish"
      ,"item"
      ,"itemBean"
      ,"itemCircle"
      ,"itemGradeBean"
      ,"itemIncom"
      ,"itemIncomDetail"
      ,"itemMsg"
      ,"itemMyCoupon"
      ,"itemSuperAgent"
      ,"itemcouponList"
      ,"itemshouyiDetail"
      ,"itemsysmsg"
      ,"itemtasklist"
      ,"lastType"
      ,"lastValue"
      ,"listVM"
      ,"married"
      ,"money"
      ,"msg"
      ,"name"
      ,"nickName"
      ,"number"
      ,"o"
      ,"passWord"
      ,"personInfo"
      ,"personPoint"
      ,"phone"
      ,"physicalVolume"
      ,"picJson"
      ,"pointVM"
      ,"praised"
      ,"praisedCount"
      ,"province"
      ,"rankTopBean"
      ,"redEnvelopeAmount"
      ,"redEnvelopeAmountGroup"
      ,"redEnvelopeCount"
      ,"regEvent"
      ,"register"
      ,"reportBean"
      ,"result"
      ,"secondFreightPrice"
      ,"secondGoodsItemTitle"
      ,"secondGoodsPicUrl"
      ,"secondGoodsTitle"
      ,"secondGoodsVisible"
      ,"secondLinkUrl"
      ,"secondMonthlySales"
      ,"secondOfficialPrice"
      ,"secondPic"
      ,"secondSalePrice"
      ,"secondShopLink"
      ,"secondVisible"
      ,"sex"
      ,"shopLink"
      ,"shopSign"
      ,"shouyi"
      ,"showBack"
      ,"showBottom"
      ,"sixGoodsVisible"
      ,"sixPic"
      ,"sixShopLink"
      ,"sixVisible"
      ,"sixthFreightPrice"
      ,"sixthGoodsItemTitle"
      ,"sixthGoodsPicUrl"
      ,"sixthGoodsTitle"
      ,"sixthLinkUrl"
      ,"sixthMonthlySales"
      ,"sixthOfficialPrice"
      ,"sixthSalePrice"
      ,"smsCode"
      ,"ssfurl"
      ,"startDate"
      ,"status"
      ,"taskPoint"
      ,"taskVM"
      ,"thirdFreightPrice"
      ,"thirdGoodsItemTitle"
      ,"thirdGoodsPicUrl"
      ,"thirdGoodsTitle"
      ,"thirdGoodsVisible"
      ,"thirdLinkUrl"
      ,"thirdMonthlySales"
      ,"thirdOfficialPrice"
      ,"thirdPic"
      ,"thirdSalePrice"
      ,"thirdShopLink"
      ,"thirdVisible"
      ,"timeStmps"
      ,"title"
      ,"titleBean"
      ,"titleBeanSys"
      ,"title_right"
      ,"topic"
      ,"type"
      ,"unReadMessage"
      ,"uri"
      ,"url"
      ,"user1"
      ,"user2"
      ,"user3"
      ,"userAssets"
      ,"userDetail"
      ,"userId"
      ,"userPref"
      ,"valid"
      ,"value"
      ,"videoLink"
      ,"videoPic"
      ,"videoPlayUrl"
      ,"videoTitle"
      ,"videoVisible"
      ,"visible"
      ,"work"};
  }
}

/*
 * Feeds a RecyclerView with circle posts, picking one of four data-bound layouts from each item's
 * advert type and routing every tap to one CircleOnItemClickListener. onBindViewHolder binds the
 * item's view model, attaches the listeners for that type, and then, if the post has any likes or
 * comments, builds the clickable line of liker names and one row per comment. The mutator methods
 * change the shared list of CircleListVm objects in place, keep the praised and comment counts in
 * step with their PraisedList and UserCommentList, and redraw every row with notifyDataSetChanged.
 * Most click handlers call mOnItemClickListener with no null check, so
 * setCircleOnItemClickListener must be called before a bound row can be tapped.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.CircleComment;
import com.jaldelor.moumoulook.model.vo.PraisedList;
import com.jaldelor.moumoulook.model.vo.PraisedUser;
import com.jaldelor.moumoulook.model.vo.UserCommentList;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.holder.CircleListViewHolder;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleListAdapter extends RecyclerView.Adapter<CircleListViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Never null after construction. The caller's list is kept by reference, and getDatas returns
     * this same object, so changes made on either side appear after the next notify.
     */
    private List<CircleListVm> circleListVms;

    /**
     * Advert-type codes that are also used as view types: getItemViewType returns the code itself,
     * so an advert type of 3 selects item_card_circle.
     */
    private int COPON = 3;
    private int JIELI = 4;
    private int SHUOSHUO = 9;
    /**
     * View type for every other advert type. It gets the item_chat_invalied layout, and
     * onBindViewHolder binds nothing to it.
     */
    private final int MSGTYPE_INVALIED = -1;

    private boolean TAG = false;
    private boolean TAGMore = false;

    /**
     * A null list is replaced by an empty one, so getItemCount returns 0 instead of throwing.
     */
    public CircleListAdapter(List<CircleListVm> circleListVms, Context context) {
        this.circleListVms = circleListVms;
        this.context = context;

        mInflater = LayoutInflater.from(context);
        if (this.circleListVms == null) {
            this.circleListVms = new ArrayList<>();
        }
    }

    /**
     * Starts empty, to be filled later by upDatas or resetsDatas.
     */
    public CircleListAdapter(Context context) {
        this(null, context);
    }

    @Override
    public CircleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        if (COPON == viewType) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_card_circle, parent, false);
        } else if (JIELI == viewType) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_red_circle, parent, false);
        } else if (SHUOSHUO == viewType) {
            binding = DataBindingUtil.inflate(mInflater,R.layout.item_image_circle,parent,false);
        } else {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_chat_invalied, parent, false);
        }
        return new CircleListViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(final CircleListViewHolder holder, final int position) {
        // Recomputed from the current list, so it matches the layout chosen in onCreateViewHolder
        // as long as the item's advert type has not changed since then.
        final int itemViewType = getItemViewType(position);
        if (MSGTYPE_INVALIED != itemViewType) {

            // executePendingBindings runs the layout expressions now instead of on the next frame,
            // so the views are filled before the code below changes backgrounds and listeners.
            holder.getBinding().setVariable(BR.itemCircle, circleListVms.get(position));
            holder.getBinding().executePendingBindings();

            //卡卷
            if (COPON == itemViewType) {
                // Coupon types 1 to 3 each select a background drawable. Any other value leaves
                // the background the view already had.
                if (circleListVms.get(position).getCouponType() == 1) {
                    holder.llBg.setBackgroundResource(R.drawable.item_zhekou_xianjin_circle);
                } else if (circleListVms.get(position).getCouponType() == 2) {
                    holder.llBg.setBackgroundResource(R.drawable.item_zhekou_zhekou_circle);
                } else if (circleListVms.get(position).getCouponType() == 3) {
                    holder.llBg.setBackgroundResource(R.drawable.item_zhekou_shiwu_circle);
                }
                // The handlers read circleListVms.get(position) when tapped rather than when
                // bound. Every mutator calls notifyDataSetChanged, so rows are rebound and
                // position stays current. Fans claim the coupon by advert id; non-fans go to
                // toBecomeFans with type 0.
                holder.ling_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (circleListVms.get(position).isFans()) {
                            mOnItemClickListener.toGetCoupon(circleListVms.get(position).getAdvertId(),position);
                        }else {
                            mOnItemClickListener.toBecomeFans(circleListVms.get(position).getPublishId(),position,0);
                        }
                    }
                });
                // Tapping the card toggles ll_open between VISIBLE and GONE. The state lives only
                // in the view, not in the view model.
                holder.ll_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.ll_open.getVisibility() == View.VISIBLE) {
                            holder.ll_open.setVisibility(View.GONE);
                            return;
                        }
                        holder.ll_open.setVisibility(View.VISIBLE);
                    }
                });
                //跳转地图
                holder.location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.toLocation(position,circleListVms.get(position));
                    }
                });
                holder.textView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.toLocation(position,circleListVms.get(position));
                    }
                });
            }

            //接力红包
            if (JIELI == itemViewType) {
                // Checks run in order: a non-fan is sent to toBecomeFans with type 1. A fan whose
                // bag is already open, or whose fetchFlag is set, only sees a toast. Otherwise
                // openLuckyBag receives the basic money and the advert id.
                holder.kai_jieli_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                       if (circleListVms.get(position).isFans()) {
                           if (circleListVms.get(position).isOpenRedPicket()) {
                               T.showShort(context,"福袋已开启");
                           }else if (circleListVms.get(position).isFetchFlag()){
                               T.showShort(context,"您已经开启过接力福袋了哦！");
                           }
                           else {
                               mOnItemClickListener.openLuckyBag(position,circleListVms.get(position).getBasicMoney(),circleListVms.get(position).getAdvertId());
                           }
                       }else {
                           mOnItemClickListener.toBecomeFans(circleListVms.get(position).getPublishId(),position,1);
                       }
                    }
                });
            }

            //说说带图\纯文字
            if (SHUOSHUO == itemViewType) {
                // Hands over the post's whole photo array. Which image was tapped is not passed.
                holder.nineImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onImgClick(position,circleListVms.get(position).getPhoto());
                    }
                });
            }

            //点赞
            holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.toSupport(position, circleListVms.get(position).getAdvertId());
                }
            });

            //评论
            holder.ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.toComment(position, 0, null, circleListVms.get(position).getAdvertId());
                }
            });

            //用户名
            holder.userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onUserClick(circleListVms.get(position).getPublishId());
                }
            });

            //头像
            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onAvatarClick(circleListVms.get(position).getPublishId());
                }
            });

            //显示popwindow
            holder.showPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.showPopClick(position, circleListVms.get(position));
                }
            });

            // Both getters' results are dereferenced at once, so every valid item must carry a
            // non-null PraisedList and UserCommentList.
            PraisedList praisedList = circleListVms.get(position).getPraisedList();
            UserCommentList userCommentList = circleListVms.get(position).getUserCommentList();

            // When both counts are zero, setSupports and setComments are skipped, so the names and
            // comment rows are not rebuilt for this binding.
            if (praisedList.getPraisedCount() == 0 && userCommentList.getCommentsCount() == 0) {
                circleListVms.get(position).setShowBottom(false);
            } else {
                circleListVms.get(position).setShowBottom(true);
                setSupports(holder, praisedList);
                setComments(holder, position, userCommentList, circleListVms.get(position).getAdvertId());
            }
        }
    }

    /**
     * Toggles the current user's like on one post. For example, isPraised true with count 3
     * removes the user from the list, sets the count to 2 and sets praised to false.
     */
    public void updatePraisedUsers(int position, PraisedUser praisedUser) {
        List<PraisedUser> praisedUsers =  new ArrayList<PraisedUser>();
        CircleListVm circleListVm = circleListVms.get(position);
        PraisedList praisedList = circleListVm.getPraisedList();

        // With no likes yet, the existing list is not read. A new one-element list replaces it.
        if (circleListVm.getPraisedCount() == 0) {
            praisedUsers.add(praisedUser);
        } else {
            praisedUsers = praisedList.getPraisedList();

            PraisedUser mine = null;
            // Users are matched by id. A match is removed (unlike) and no match is appended
            // (like). This edits the PraisedList's own list in place.
            for (PraisedUser user : praisedUsers) {
                if (user.getPraisedUserId() == praisedUser.getPraisedUserId()) {
                    mine = user;
                    break;
                }
            }
            if (mine != null) {
                praisedUsers.remove(mine);
            } else {
                praisedUsers.add(praisedUser);
            }
        }

        // The count and flag follow isPraised, not the result of the list search above, so both
        // must already agree with the list.
        if (circleListVm.isPraised()) {
            circleListVm.setPraisedCount(circleListVm.getPraisedCount() - 1);
            circleListVm.setPraised(false);
        } else {
            circleListVm.setPraised(true);
            circleListVm.setPraisedCount(circleListVm.getPraisedCount() + 1);
        }

        // Same rule as in onBindViewHolder: the bottom area shows while there is at least one like
        // or comment.
        if (circleListVm.getPraisedCount() == 0 && circleListVm.getCommentsCount() == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }

        // Written back to the PraisedList because setSupports takes its count from there, not from
        // the view model.
        praisedList.setPraisedList(praisedUsers);
        praisedList.setPraisedCount(circleListVm.getPraisedCount());
        circleListVm.setPraisedList(praisedList);


        notifyDataSetChanged();
    }

    /**
     * Adds a new comment at the top of the post's comment list. When the count is zero, a fresh
     * one-element list replaces whatever list was there.
     */
    public void addComment(int position, CircleComment circleComment) {
        CircleListVm circleListVm = circleListVms.get(position);
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        List<CircleComment> circleComments = new ArrayList<>();
        if (circleListVm.getCommentsCount() == 0) {
            circleComments.add(circleComment);
            userCommentList.setCommentList(circleComments);

            circleListVm.setCommentsCount(1);
        } else {
            userCommentList.getCommentList().add(0, circleComment);
            circleListVm.setCommentsCount(circleListVm.getCommentsCount()+1);
        }

        // After an add from a non-negative count, commentsCount is at least 1, so this branch
        // shows the bottom area.
        if (circleListVm.getPraisedCount() == 0 && circleListVm.getCommentsCount() == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }

        // Mirrored into the UserCommentList because setComments reads the count from there.
        userCommentList.setCommentsCount(circleListVm.getCommentsCount());
        circleListVm.setUserCommentList(userCommentList);

        notifyDataSetChanged();
    }

    /**
     * Removes the first comment with this id and decrements the count once. An id with no match
     * changes nothing but still refreshes.
     */
    public void delComment(int position, long commentId) {
        CircleListVm circleListVm = circleListVms.get(position);
        UserCommentList userCommentList = circleListVm.getUserCommentList();
        List<CircleComment> circleComments =  userCommentList.getCommentList();
        for (CircleComment comment : circleComments) {
            if (comment.getCommentId() == commentId) {
                // The break straight after remove matters: continuing the for-each over a list it
                // just changed would throw ConcurrentModificationException on the next step.
                circleComments.remove(comment);
                circleListVm.setCommentsCount(circleListVm.getCommentsCount() - 1);
                break;
            }
        }

        if (circleListVm.getPraisedCount() == 0 && circleListVm.getCommentsCount() == 0) {
            circleListVm.setShowBottom(false);
        } else {
            circleListVm.setShowBottom(true);
        }

        userCommentList.setCommentsCount(circleListVm.getCommentsCount());
        circleListVm.setUserCommentList(userCommentList);

        notifyDataSetChanged();
    }

    /**
     * Renders likers as comma-joined clickable names. The loop bound is praisedCount, used as an
     * index into the list, so the list must hold at least that many users. A null PraisedList
     * leaves the view as it was.
     */
    public void setSupports(CircleListViewHolder holder, PraisedList praisedList) {
        if (praisedList != null) {
            int count = praisedList.getPraisedCount();
            if (count == 0) {
                holder.tv_supports.setText("");
                holder.tv_supports.setVisibility(View.GONE);
            } else {
                holder.tv_supports.setVisibility(View.VISIBLE);
                List<PraisedUser> praisedUsers = praisedList.getPraisedList();
                Map<Integer, Long> userIdMap = new HashMap<>();
                String buff = "";
                // Each name is followed by a comma except the last, so count names give count-1
                // separators.
                for (int i = 0; i < count; i++) {
                    PraisedUser user = praisedUsers.get(i);
                    String name = user.getPraisedNickName();
                    if (i < count-1) {
                        buff += name + ",";
                    } else {
                        buff += name;
                    }
                    // Maps each name's index to its user id, so the span loop below can find the
                    // user for the i-th name.
                    userIdMap.put(i,user.getPraisedUserId());
                }
                String names = buff.toString();
                SpannableString span = new SpannableString(names);
                // Span offsets come from each liker's own nickname. For "Ann,Bo" the spans cover
                // 0-3 and 4-6, with the +1 below stepping over each comma.
                String sups[] = new String[count];
                // String.valueOf turns a null nickname into "null", the same text that string
                // concatenation put into buff above, so the span lengths still match the displayed
                // text.
                for (int i = 0; i < count; i++) {
                    sups[i] = String.valueOf(praisedUsers.get(i).getPraisedNickName());
                }
                int length;
                if (sups != null){
                    length = sups.length;
                }else {
                    length = 0;
                }
                int countLength = 0;
                for (int i = 0; i < length; i++) {
                    // Unboxes the id stored for index i. Keys 0 to count-1 were all filled by the
                    // first loop.
                    final long id = userIdMap.get(i);
                    String name = sups[i];
                    span.setSpan(new CircleClickableSpan(id),countLength,countLength + name.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    countLength += name.length() + 1;
                }
                // LinkMovementMethod is what passes taps inside the TextView to the
                // ClickableSpans. Without it the names would show but not respond.
                holder.tv_supports.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tv_supports.setText(span);

            }
        }
    }

    /**
     * The holder is recycled, so old comment rows are removed before new ones are added. Otherwise
     * rows from an earlier binding would pile up.
     */
    public void setComments(final CircleListViewHolder holder, final int position, UserCommentList userCommentList, final long advertId) {
        holder.ll_comments.removeAllViews();
        if (userCommentList != null) {
            int commentCount = userCommentList.getCommentsCount();
            //有评论
            if (commentCount != 0) {
                final List<CircleComment> circleComments = userCommentList.getCommentList();
                // commentCount is used as the loop bound into the list, so the list must hold at
                // least that many comments.
                commitUtils(commentCount, circleComments, position, advertId,holder);
            }
        }
    }


    /**
     * Builds one row per comment: a TextView with styled, clickable spans, wrapped in a
     * LinearLayout whose own tap acts like tapping the content. After the fifth row, a "see
     * remaining" link is added and later rows are hidden.
     */
    public void commitUtils(final int commentCount, final List<CircleComment> circleComments, final int position, final long advertId, final CircleListViewHolder holder) {
        for (int i = 0; i < commentCount; i++) {
            final CircleComment comment = circleComments.get(i);
            final long commentUserId = comment.getCommentUserId();
            String commentNickName = comment.getCommentNickName();
            // Null or empty parts become "", so the length arithmetic for span offsets below
            // always works and "null" is never shown.
            commentNickName = TextUtils.isEmpty(commentNickName) ? "" : commentNickName;
            final long commentedUserId = comment.getCommentedUserId();
            final long commentId = comment.getCommentId();
            String commentedNickName = comment.getCommentedNickName();
            commentedNickName = TextUtils.isEmpty(commentedNickName) ? "" : commentedNickName;
            String content = comment.getContent();
            content = TextUtils.isEmpty(content) ? "" : content;

            // setTextSize with a bare float is in scaled pixels, so 13 follows the user's font
            // scale.
            TextView tvComment = new TextView(context);
            tvComment.setTextSize(13);
            tvComment.setMovementMethod(LinkMovementMethod.getInstance());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout _layout = new LinearLayout(context);
            _layout.setLayoutParams(layoutParams);
            _layout.addView(tvComment);

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.TOP;
            tvComment.setLayoutParams(textParams);


            SpannableString span;
            // A commentedUserId of 0 marks a top-level comment shown as "name：content". For name
            // "Ann" and content "hi", the name covers 0-3, the colon 3-4 and the content 4-6.
            if (commentedUserId == 0) {
                //自己的评论
                if (commentUserId == UserPref.getLongUserId()) {
                    span = new SpannableString(commentNickName + "：" + content);

                    // The name is drawn in the accent colour without an underline and opens that
                    // user.
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mOnItemClickListener.onUserClick(commentUserId);
                        }
                    },0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The colon gets a span with an empty onClick, so it is styled like plain text
                    // and a tap on it does nothing.
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {

                        }
                    }, commentNickName.length(), commentNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // On the current user's own comment, tapping the content asks to delete it.
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mOnItemClickListener.deleteComment(position, commentId,advertId);
                        }
                    }, commentNickName.length() + 1, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    //他人的评论
                    span = new SpannableString(commentNickName + "：" + content);

                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mOnItemClickListener.onUserClick(commentUserId);
                        }
                    },0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    },commentNickName.length(),commentNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // On someone else's comment, tapping the content starts a reply: toComment
                    // with type 1 and the comment itself.
                    span.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mOnItemClickListener.toComment(position, 1, comment, advertId);
                        }
                    },commentNickName.length() + 1,span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                //一对一的时候
                span = new SpannableString(commentNickName + "回复" + commentedNickName + "：" + content);

                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        mOnItemClickListener.onUserClick(commentUserId);
                    }
                }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, commentNickName.length(), commentNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The name of the person replied to is also clickable and opens the commented
                // user, not the author.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        mOnItemClickListener.onUserClick(commentedUserId);
                    }
                }, commentNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, commentNickName.length() + commentedNickName.length() + 2,
                commentNickName.length() + commentedNickName.length() + 3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Ownership is checked when tapped: the author's own reply is deleted, anyone
                // else's gets a reply.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        if (commentUserId == UserPref.getLongUserId()) {
                            mOnItemClickListener.deleteComment(position, commentId,advertId);
                        } else {
                            mOnItemClickListener.toComment(position, 1, comment, advertId);
                        }
                    }
                }, commentNickName.length() + commentedNickName.length() + 3,
                span.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvComment.setText(span);

            //整条评论的点击事件
            _layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentUserId == UserPref.getLongUserId()) {
                        mOnItemClickListener.deleteComment(position,commentId,advertId);
                    } else {
                        mOnItemClickListener.toComment(position,1,comment,advertId);
                    }
                }
            });
            holder.ll_comments.addView(_layout);

            // After the fifth comment row (i == 4), a link is added only if there are more than
            // five comments. With 8 comments it reads "remaining 3" and sits at child index 5, so
            // rows 6 and above are the hidden extras.
            if (i == 4) {
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                final TextView textViewLook = new TextView(context);
                textViewLook.setTextColor(Color.parseColor("#079ac4"));
                textViewLook.setLayoutParams(layoutParams1);
                if ((commentCount - 5) > 0) {
                    textViewLook.setText("查看剩余" + (commentCount - 5) + "条评论");
                    textViewLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int childCount = holder.ll_comments.getChildCount();

                            // Starts at child 6, skipping the five first rows and the link at
                            // index 5, and reveals every later row.
                            for (int j = 6; j < childCount;j++) {
                                holder.ll_comments.getChildAt(j).setVisibility(View.VISIBLE);
                            }
                            textViewLook.setVisibility(View.GONE);
                            TAG = true;
                        }
                    });
                    holder.ll_comments.addView(textViewLook);
                }
            }
            // Reruns on each pass once the total exceeds five. After the last pass, children 0-5
            // (five rows and the link) are visible and all later rows are GONE.
            if(commentCount > 5){
                int childCount = holder.ll_comments.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    if (j < 6) {
                        holder.ll_comments.getChildAt(j).setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_comments.getChildAt(j).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Span for one liker's name that carries that user's id. Unlike the inline spans, it checks
     * the listener for null before calling it.
     */
    class CircleClickableSpan extends ClickableSpan {
        long id;
        public CircleClickableSpan(long id) {
          this.id = id;
       }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#079ac4"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onUserClick(id);
            }
        }
    }

    /**
     * Follow status belongs to the publisher, so every post by the same publishId is marked as a
     * fan. Following from one coupon card unlocks all of that publisher's cards and bags in the
     * list.
     */
    public void updateFans(int position) {
        CircleListVm circleVm = circleListVms.get(position);
        circleVm.setFans(true);
        long publishId = circleVm.getPublishId();
        for(CircleListVm circleListVm : circleListVms){
            if (circleListVm.getPublishId() == publishId){
                circleListVm.setFans(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With fetchFlag set, the next tap on this lucky bag shows the "already opened" toast instead
     * of calling openLuckyBag, unless the bag is marked open.
     */
    public void updateFdStatus(int position) {
        CircleListVm circleListVm = circleListVms.get(position);
        circleListVm.setFetchFlag(true);
        notifyDataSetChanged();
    }

    /**
     * Changes only this one item, unlike updateFans, which changes every post by the same
     * publisher.
     */
    public void updateFansStatus(int position, boolean isFans) {
        CircleListVm circlevm = circleListVms.get(position);
        circlevm.setFans(isFans);

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return circleListVms.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps advert type 3, 4 or 9 to the view type of the same value. Any other type becomes
        // MSGTYPE_INVALIED.
        int advertType = circleListVms.get(position).getAdvertType();
        if (COPON == advertType) {
            return COPON;
        } else if (JIELI == advertType) {
            return JIELI;
        }
        else if (SHUOSHUO == advertType) {
            return SHUOSHUO;
        }
        else {
            return MSGTYPE_INVALIED;
        }
    }


    /**
     * Returns the live view model, so changes to it appear on the next rebind.
     */
    public CircleListVm getItemData(int position) {
        return circleListVms.get(position);
    }

    public void upItemData(int position,boolean fetchFlag){
        circleListVms.get(position).setFetchFlag(fetchFlag);
        notifyDataSetChanged();
    }

    /**
     * Decrements the remaining coupon count without going below zero: 1 becomes 0, and 0 stays 0.
     */
    public void upItemCardCount(int position){
        int count = circleListVms.get(position).getOverPlusCouponCount();
        count-=1;
        if (count < 0) {
            count = 0;
        }
        circleListVms.get(position).setOverPlusCouponCount(count);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end, for example the next page. The parameter shadows the field, so this.
     * picks the adapter's list.
     */
    public void upDatas(List<CircleListVm> circleListVms) {
        this.circleListVms.addAll(circleListVms);
        notifyDataSetChanged();
    }

    /**
     * A null or empty list is ignored and the current rows are kept, so this method cannot clear
     * the adapter.
     */
    public void resetsDatas(List<CircleListVm> circleListData){
        if (circleListData != null && circleListData.size() > 0) {
            circleListVms.clear();
            circleListVms.addAll(circleListData);
            notifyDataSetChanged();
        }
    }

    public List<CircleListVm> getDatas() {
        return circleListVms;
    }

    /**
     * Callbacks for every tap the adapter handles. For toComment, type 0 means comment on the post
     * and 1 means reply to the given comment. For toBecomeFans, type 0 comes from a coupon card
     * and 1 from a lucky bag.
     */
    public interface CircleOnItemClickListener {
        void toGetCoupon(long advertId, int position);
        void openLuckyBag(int position, int basicMoney, long basicAdvId);
        void toSupport(int position, long basicAdvId);
        void toComment(int position, int type, CircleComment comment, long advertId);
        void toBecomeFans(long publicId,int position,int type);
        void showPopClick(int position, CircleListVm circleListVm); //显示pop
        void onAvatarClick(long id); //头像点击
        void onUserClick(long id);  //用户名点击
        void toLocation(int postion,CircleListVm circleListVm); //跳转位置信息地图
        void deleteComment(int postion, long comId,long advertId);
        void onImgClick(int positon,String[] photoS);
    }

    /**
     * Null until set. Only CircleClickableSpan checks it before calling.
     */
    private CircleOnItemClickListener mOnItemClickListener;
    public void setCircleOnItemClickListener(CircleOnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

}

/*
 * Shows the signed-in user's adverts as RecyclerView rows, one data-bound layout per
 * AdManagerBean. Each row has a status label, then either a coupon badge or picture content parsed
 * from JSON with an optional countdown, and a collapsible panel of comment lines built by hand.
 * onBindViewHolder fills the bean's parsed fields before binding it, and calls setComments to
 * rebuild the panel's children. Button clicks, long presses, taps on names in comments and the
 * opening of unread panels all go to one AdOnItemClickListener. The update, reset and refresh
 * methods change the row list and then redraw every row.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.SystemClock;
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

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.AdManagerBean;
import com.jaldelor.moumoulook.model.vo.CommentBean;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.view.ui.adapter.holder.AdManagerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdManagerAdapter extends RecyclerView.Adapter<AdManagerHolder> {

    /**
     * Rows in display order. The constructor stores the caller's list itself rather than a copy,
     * so the add, clear and remove calls below act on that list too. A null argument is replaced
     * by an empty ArrayList, so this field is not null after construction.
     */
    private List<AdManagerBean> mBeanList;
    private LayoutInflater mInflater;
    private AdOnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * When each type 6 row's countdown ends, fixed at its first bind, so a rebind goes on with the
     * time left instead of the full value.
     */
    private HashMap<AdManagerBean, Long> countDownEnds = new HashMap<>();


    public AdManagerAdapter(Context context,List<AdManagerBean> beanList){
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList==null){
            mBeanList=new ArrayList<>();
        }
    }
    public AdManagerAdapter(Context context){
        this(context,null);
    }

    /**
     * Appends the given rows after the existing ones and redraws every row.
     */
    public void updateDatas(List<AdManagerBean> beens){
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with the given ones; because the list is cleared first, an empty argument
     * leaves no rows.
     */
    public void resetDatas(List<AdManagerBean> beens){
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();
    }

    /**
     * Writes the read state straight into the given bean, without looking it up in the list, then
     * redraws every row so the change shows.
     */
    public void resetData(AdManagerBean beens,int state){
        beens.setReadStates(state);
        notifyDataSetChanged();
    }


    /**
     * Drops the row at position and redraws the list. An empty list makes this a no-op, while a
     * position outside a non-empty list makes List.remove throw IndexOutOfBoundsException.
     */
    public void refreshDatas(int position){
        if (mBeanList!=null&& mBeanList.size()>0){
            mBeanList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public AdManagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding= DataBindingUtil.inflate(mInflater, R.layout.item_fd_manger, parent, false);
        return new AdManagerHolder(binding);
    }

    @Override
    public void onBindViewHolder(final AdManagerHolder holder, final int position) {
        final AdManagerBean bean = mBeanList.get(position);
        final List<CommentBean> comments = bean.getComments();
        // Holders are recycled, so a row without comments must clear any comment views left by an
        // earlier bean; setComments also clears before it adds.
        if(comments!=null&&comments.size()>0){
            setComments(holder,comments);
        }else{
            holder.ll_commentsad.removeAllViews();
        }
        holder.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.rePublish(position, bean);
            }
        });
        // States 0, 1 and 3 each set their own label and background colour; any other state leaves
        // whatever the recycled holder last showed.
        if (bean.getState()==0){//待审核
            holder.tv_zhuangtai.setText("待审核");
            holder.rl_zhuangtai.setBackgroundResource(R.color.main);
        }else if (1==bean.getState()){//投放中
            holder.tv_zhuangtai.setText("投放中");
            holder.rl_zhuangtai.setBackgroundResource(R.color.zhangtai2);
        }else if (3==bean.getState()){//已下线
            holder.tv_zhuangtai.setText("已下线");
            holder.rl_zhuangtai.setBackgroundResource(R.color.zhangtai3);
        }
        int advertType = bean.getAdvertType();
        // Non-coupon adverts hide the coupon badge and take their pictures and text from the
        // advertContent JSON.
        if (1!=advertType){//不是优惠券
            holder.rl_coupon.setVisibility(View.GONE);
            String advertContent = bean.getAdvertContent();
            if (!TextUtils.isEmpty(advertContent)){
                String adverContent = bean.getAdvertContent();
                // The parsed photo array and content are copied onto the bean so the data binding
                // at the end of this method can read them. Empty advertContent skips parsing and
                // leaves the bean's earlier photos and content.
                PicJson picJson = JSON.parseObject(adverContent, PicJson.class);
                String[] photos = picJson.getPhoto();
                // A missing or empty photo array is replaced by a one-element array holding an
                // empty string, so the bean never receives a null or zero-length array from here.
                if (photos==null||photos.length==0){
                    photos=new String[]{""};
                }
                bean.setPhotos(photos);
                String content = picJson.getContent();
                bean.setContent(content);
            }

            // Only type 6 shows the countdown; INVISIBLE rather than GONE keeps the view's space
            // in the layout for other types.
            if (6==bean.getAdvertType()){
                holder.tv_countDown.setVisibility(View.VISIBLE);
            }else{
                holder.tv_countDown.setVisibility(View.INVISIBLE);
            }
            if (bean.getAdvertType()==6){
                long mCountDownTime = bean.getCountDownTime();
                // The value is in seconds, so 90 ends 90000 ms after the first bind. Zero or
                // negative values skip start.
                if (mCountDownTime>0){
                    if (!countDownEnds.containsKey(bean)){
                        countDownEnds.put(bean, SystemClock.elapsedRealtime()+mCountDownTime*1000);
                    }
                    // The time left is recomputed on every bind. For example, with an end fixed at
                    // 100000 and elapsedRealtime now at 40000, start receives 60000 ms.
                    holder.tv_countDown.start(countDownEnds.get(bean)-SystemClock.elapsedRealtime());
                }
            }

        }else if (1==advertType){//是优惠券
            holder.rl_coupon.setVisibility(View.VISIBLE);
            int couponType = bean.getCouponType();//1为面额,2为折扣
            // Type 1 prefixes a currency sign, so content 20 shows as ￥20. Type 2 appends 折, so 8
            // shows as 8折, and type 3 shows the content unchanged. Each type has its own
            // background and text colour, and any other type leaves the badge as the holder last
            // had it.
            if (couponType==1){
                holder.rl_coupon.setBackgroundResource(R.mipmap.quan111);
                holder.tv_coupon.setText("￥"+bean.getCouponContent());
                holder.tv_coupon.setTextColor(Color.parseColor("#ffc11b"));
            }else if (couponType==2){
                holder.rl_coupon.setBackgroundResource(R.mipmap.quan222);
                holder.tv_coupon.setText(bean.getCouponContent()+"折");
                holder.tv_coupon.setTextColor(Color.parseColor("#00a3cf"));
            }else if (couponType==3){
                holder.rl_coupon.setBackgroundResource(R.mipmap.quan333);
                holder.tv_coupon.setText(bean.getCouponContent());
                holder.tv_coupon.setTextColor(Color.parseColor("#6ee34c"));
            }
        }

        // The first click opens the panel and flips the bean's showComments. Opening it while
        // showComments is false also calls clearMsg for unread items (readStates 0). The next
        // click only hides the panel. The button's tag keeps this state per row: none means the
        // click opens.
        holder.ivShowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getTag()==null){
                    view.setTag(true);
                    holder.ll_commentsad.setVisibility(View.VISIBLE);
                    if (bean.isShowComments()){
                        holder.image_jiantou.setImageResource(R.mipmap.down11);
                        bean.setShowComments(false);

                    }else{
                        if (comments!=null&&comments.size()>0){
                            holder.image_jiantou.setImageResource(R.mipmap.down1);
                            bean.setShowComments(true);
                        }

                        // Redrawing every row rebinds this one as well, which rebuilds its comment
                        // panel and re-registers these listeners using the updated bean.
                        notifyDataSetChanged();
                        if (bean.getReadStates()==0){
                            mOnItemClickListener.clearMsg(position, bean);
                        }
                    }
                }else{
                    view.setTag(null);
                    holder.ll_commentsad.setVisibility(View.GONE);
                }
            }
        });

        // Returning false reports the long press as not consumed.
        holder.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mOnItemClickListener.onLongClick(position, bean);
                return false;
            }
        });

        // The bean is bound last, after its photos and content were filled in above.
        // executePendingBindings applies the binding now instead of on the next frame, so the row
        // shows this bean before it is drawn.
        holder.getBinding().setVariable(BR.bean,bean);
        holder.getBinding().executePendingBindings();
    }

    /**
     * Rebuilds the comment panel by removing every child and then adding one wrapper per comment,
     * in list order, so the first comment ends up on top. In this class it is called only from
     * onBindViewHolder, and only when the comment list is non-empty.
     */
    public void setComments(AdManagerHolder holder,List<CommentBean> comments){
        holder.ll_commentsad.removeAllViews();
        int commentCount = comments.size();
        for (int i = 0; i < commentCount; i++) {
            final CommentBean comment = comments.get(i);
            final long commentUserId = comment.getCommentUserId();
            String commentNickName = comment.getCommentNickName();
            // Null or empty nicknames and content become empty strings so the span offsets below
            // can be computed from their lengths. An empty nickname gives a zero-length first
            // span.
            if (TextUtils.isEmpty(commentNickName)) {
                commentNickName="";
            }
            final long commentedUserId = comment.getCommentedUserId();
            comment.getCommentId();
            String commentedNickName = comment.getCommentedNickName();
            if (TextUtils.isEmpty(commentedNickName)) {
                commentedNickName="";
            }

            String content = comment.getContent();
            if (TextUtils.isEmpty(content)) {
                content="";
            }

            // Each comment gets its own TextView, sized to its content and aligned to the top,
            // inside a horizontal LinearLayout that fills the panel width.
            final TextView tvComment = new TextView(context);
            tvComment.setTextSize(13);
            // LinkMovementMethod is what passes taps on the ClickableSpans through to their
            // onClick.
            tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout _layout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams4.gravity = Gravity.TOP;
            tvComment.setLayoutParams(layoutParams4);

            _layout.setLayoutParams(layoutParams3);
            _layout.addView(tvComment);
            SpannableString commentString;
            // commentedUserId 0 marks a plain comment, and any other value marks a reply to that
            // user. For a comment by Ann saying hi, the text is Ann：hi (length 6). Span 0–3 paints
            // Ann blue and calls onUserClick with her id, span 3–4 paints the colon grey, and span
            // 4–6 paints hi grey.
            if (commentedUserId == 0) {//评论
                // Both branches of this check against the signed-in user build the same text and
                // spans.
                if (commentUserId == UserPref.getLongUserId()) {//如果是我
                    commentString = new SpannableString(commentNickName + "："+content);
                    commentString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mOnItemClickListener.onUserClick(commentUserId);//我的评论
                        }
                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The grey ranges are ClickableSpans whose onClick is empty: they exist only
                    // for their colour, and a tap on them does nothing.
                    commentString.setSpan(new ClickableSpan() {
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


                    commentString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, commentNickName.length() + 1, commentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else{
                    commentString = new SpannableString(commentNickName + "："+content);
                    commentString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mOnItemClickListener.onUserClick(commentUserId);//他人的评论
                        }
                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentString.setSpan(new ClickableSpan() {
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


                    commentString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, commentNickName.length() + 1, commentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {//回复
                // For Ann replying to Bob with hi, the text is Ann回复Bob：hi (length 11). Span 0–3
                // makes Ann blue and opens commentUserId. Span 3–5 greys the two-character 回复.
                // Span 5–8 makes Bob blue and opens commentedUserId. Span 8–9 greys the colon, and
                // 9–11 greys hi. The fixed +2 and +3 offsets count those two characters and the
                // colon.
                commentString = new SpannableString(commentNickName + "回复" + commentedNickName + "："+content);
                commentString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        mOnItemClickListener.onUserClick(commentUserId);//回复者
                    }
                }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                commentString.setSpan(new ClickableSpan() {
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


                commentString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        mOnItemClickListener.onUserClick(commentedUserId);//被回复者
                    }
                }, commentNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                commentString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, commentNickName.length()+commentedNickName.length() + 2, commentNickName.length()+commentedNickName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                commentString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, commentNickName.length()+commentedNickName.length() + 3, commentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvComment.setText(commentString);
            _layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentUserId == UserPref.getLongUserId()) {
                    }
                }
            });
            holder.ll_commentsad.addView(_layout);
        }
    }




    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /**
     * Must be set before a row is bound and clicked, since each handler above calls this listener
     * directly.
     */
    public void setAdOnItemClickListener(AdOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Callbacks raised by rows: the republish button, a long press, a tapped name inside a
     * comment, and the opening of an unread advert's comment panel.
     */
    public interface AdOnItemClickListener {
        void rePublish(int position, AdManagerBean bean);

        void onLongClick(int position, AdManagerBean bean);

        void onUserClick(long userId);

        void clearMsg(int position, AdManagerBean bean);
    }


}

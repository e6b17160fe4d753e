/*
 * Feeds a RecyclerView with one data-bound item_fd_manger row per AdManagerBean and reports taps
 * back through AdOnItemClickListener. Callers fill, replace or shrink the list with updateDatas,
 * resetDatas or refreshDatas, and each of these ends in a full notifyDataSetChanged.
 * onBindViewHolder decides which parts of a row show from the adapter's mStatus and the bean's
 * state and advertType. It also parses the advertContent JSON back into the bean, rebuilds the
 * comment list through setComments and wires the buttons. The listener is used on taps without a
 * null check, so setAdOnItemClickListener has to be called before any row can be tapped.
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

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.AdManagerBean;
import com.jaldelor.moumoulook.model.vo.CommentBean;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.view.ui.adapter.holder.AdManagerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Function :
 * 推广管理适配器
 */
public class AdPublished extends RecyclerView.Adapter<AdManagerHolder> {
    /**
     * Backing rows. This is never null after construction, and a list passed to the first
     * constructor is held and changed in place rather than copied.
     */
    private List<AdManagerBean> mBeanList;
    private LayoutInflater mInflater;
    private AdOnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * Screen mode. Status 1 enables the delete and long-press callbacks, and status 2 hides the
     * delete icon and the re-publish row. The list constructor leaves it at 0, so neither rule
     * applies.
     */
    private int mStatus;

    /**
     * A null list becomes an empty ArrayList, so later addAll, get and size calls always have a
     * list to work on.
     */
    public AdPublished(Context context,
                       List<AdManagerBean> list) {
        this.context = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mBeanList = list;
        if (mBeanList == null) mBeanList = new ArrayList<>();
    }
    /**
     * The status is recorded after delegating, because the delegated constructor does not touch
     * mStatus. Rows start empty.
     */
    public AdPublished(Context context, int status) {
        this(context, null);
        this.mStatus = status;
    }

    /**
     * 刷新数据
     *
     * @param beens
     */
    public void updateDatas(List<AdManagerBean> beens) {
        // Appends rather than replaces. A null argument is ignored and triggers no refresh.
        if (beens != null) {
            this.mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     *
     * @param beens
     */
    public void resetDatas(List<AdManagerBean> beens) {
        // Clears before adding, so the rows become exactly the given list. A null argument leaves
        // the current rows and skips the refresh.
        if (beens != null) {
            this.mBeanList.clear();
            this.mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }
    /**
     * Changes the read state on the given bean object itself without looking it up in the list, so
     * the whole list is redrawn to pick up the change.
     */
    public void resetData(AdManagerBean beens,int readState){
        if(beens!=null){
            beens.setReadStates(readState);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshDatas(int position) {
        // The size check only catches an empty list. The position must still lie between 0 and
        // size minus 1 for remove to succeed.
        if (mBeanList != null && mBeanList.size() > 0) {
            mBeanList.remove(position);
            notifyDataSetChanged();
        }

    }

    @Override
    public AdManagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever the viewType, so any holder can show any bean.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_fd_manger, parent, false);
        AdManagerHolder<ViewDataBinding> holder = new AdManagerHolder<>(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AdManagerHolder holder, final int position) {
        // The bean, its comments and the position are captured as finals, so the listeners below
        // act on the row as it was at bind time.
        final AdManagerBean bean = mBeanList.get(position);
        final List<CommentBean> comments = bean.getComments();
        // A recycled holder still carries the comment views of the row it showed before, so the
        // empty case has to clear them explicitly.
        if (comments != null && comments.size() > 0) {
            setComments(holder, comments);
        } else {
            holder.ll_commentsad.removeAllViews();
        }
        holder.image_shanchu.setVisibility(View.VISIBLE);
        // The delete icon shows again on each bind; status 2 and offline ads hide it below. The
        // re-publish row is only hidden, so status 2 relies on a separate adapter instance.
        if (mStatus == 2) {//没点击查看 没有取消推广的功能 取消重新投放
            holder.image_shanchu.setVisibility(View.INVISIBLE);
            holder.ll_chongxintoufang.setVisibility(View.GONE);
        }
        holder.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.rePublish(position, bean);

            }
        });
        // State 0 shows pending review, 1 running and 3 offline, each with its own background
        // colour. Any other state sets neither the text nor the colour, so both keep whatever
        // values the holder already had.
        if (0 == bean.getState()) {
            holder.tv_zhuangtai.setText("待审核");
            holder.rl_zhuangtai.setBackgroundResource(R.color.main);
        } else if (1 == bean.getState()) {
            holder.tv_zhuangtai.setText("投放中");
            holder.rl_zhuangtai.setBackgroundResource(R.color.zhangtai2);
        } else if (3 == bean.getState()) {
            holder.tv_zhuangtai.setText("已下线");
            holder.image_shanchu.setVisibility(View.INVISIBLE);
            holder.rl_zhuangtai.setBackgroundResource(R.color.zhangtai3);
        }
        // advertType 1 is a coupon row. Every other type hides the coupon block and may carry
        // picture or video content as JSON in advertContent.
        int advertType = bean.getAdvertType();
        if (1 != advertType) {
            holder.rl_coupon.setVisibility(View.GONE);
            String advertContent = bean.getAdvertContent();
            if (!TextUtils.isEmpty(advertContent)) {
                String adverContent = bean.getAdvertContent();
                // fastjson maps the JSON onto PicJson. The photos and text found there are written
                // back into the bean, so the data binding at the end of this method sees them.
                PicJson picJson = JSON.parseObject(adverContent, PicJson.class);
                picJson.getVideoUrl();
                String imgUrl = picJson.getImgUrl();
                String[] photos = picJson.getPhoto();

                // After this step the array always has at least one element. With no photo array
                // the single imgUrl is used, and with no imgUrl either the only entry is an empty
                // string. For example, {"imgUrl":"a.jpg"} with no photo field yields ["a.jpg"].
                if (photos == null || photos.length == 0) {
                    if (StringUtils.isNotBlank(imgUrl)) {
                        photos = new String[1];
                        photos[0] = imgUrl;
                    } else {
                        photos = new String[1];
                        photos[0] = "";
                    }
                }
                bean.setPhotos(photos);
                bean.setContent(picJson.getContent());
            }
            if (6 == bean.getAdvertType()) {
                holder.tv_countDown.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_countDown.setVisibility(View.INVISIBLE);
            }

            // The countdown starts only for type 6 with a positive remaining time. The value is
            // multiplied by 1000 first, so 90 becomes 90000.
            if(bean.getAdvertType() == 6 && bean.getCountDownTime() > 0){
                holder.tv_countDown.start(bean.getCountDownTime()*1000);
            }
        } else if (1 == advertType) {
            holder.rl_coupon.setVisibility(View.VISIBLE);
            int couponType = bean.getCouponType();
            // The coupon type picks the background, text and colour. Type 1 prefixes ￥, so 20
            // shows ￥20. Type 2 appends 折, so 8 shows 8折. Type 3 shows couponContent unchanged.
            if (couponType == 1) {// 现金
                holder.rl_coupon.setBackgroundResource(R.mipmap.quan111);
                holder.tv_coupon.setText("￥" + bean.getCouponContent());
                holder.tv_coupon.setTextColor(Color.parseColor("#ffc11b"));
            } else if (couponType == 2) {//折扣
                holder.rl_coupon.setBackgroundResource(R.mipmap.quan222);
                holder.tv_coupon.setText(bean.getCouponContent() + "折");
                holder.tv_coupon.setTextColor(Color.parseColor("#00a3cf"));
            } else if (couponType == 3) {
                holder.rl_coupon.setBackgroundResource(R.mipmap.quan333);
                holder.tv_coupon.setText(bean.getCouponContent());
                holder.tv_coupon.setTextColor(Color.parseColor("#6ee34c"));
            }

        }


        holder.ivShowBtn
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button's tag is this row's own flag: none means the tap opens,
                        // so a tap on one row does not change what the next tap on another does.
                        if (v.getTag() == null) {
                            v.setTag(true);
                            holder.ll_commentsad.setVisibility(View.VISIBLE);
                            // On opening, a bean already marked as shown only gets its arrow reset
                            // and its flag cleared. A bean not yet shown gets the other arrow, and
                            // its flag is set only when it actually has comments.
                            if (bean.isShowComments()) {
                                holder.image_jiantou.setImageResource(R.mipmap.down11);
                                bean.setShowComments(false);
                            } else {
                                if (comments != null && comments.size() > 0) {
                                    holder.image_jiantou.setImageResource(R.mipmap.down1);
                                    bean.setShowComments(true);
                                }
                                // The full refresh rebinds every visible row, which runs
                                // setComments again. It happens only on the branch where the bean
                                // was not yet marked as shown.
                                notifyDataSetChanged();
                                // 点击未读的消息的回调
                                if (bean.getReadStates() == 0) {
                                    // clearMsg fires only for a bean whose readStates is 0 and
                                    // only when the tap opens a bean not yet shown. The receiver
                                    // can then mark the bean with resetData.
                                    mOnItemClickListener.clearMsg(position, bean);
                                }
                            }

                        } else {
                            // Closing only clears the tag and hides the container.
                            // bean.showComments and the arrow icon keep their current values.
                            v.setTag(null);
                            holder.ll_commentsad.setVisibility(View.GONE);
                        }

                    }
                });

        holder.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press reports only in status 1. The method returns false, so the press is
                // not marked as consumed.
                if (mStatus == 1) {
                    mOnItemClickListener.onLongClick(position, bean);
                }
                return false;
            }
        });

        holder.image_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete icon reuses the onLongClick callback, so the receiver sees a tap on
                // the icon exactly as it sees a long press on the row.
                if (mStatus == 1) {
                    mOnItemClickListener.onLongClick(position, bean);
                }
            }
        });
        // The binding is set last, after the photos and content were copied into the bean above.
        // executePendingBindings applies it at once, so a recycled row shows the new bean right
        // away.
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();
    }

    /**
     * 动态添加评论条目
     */

    public void setComments(AdManagerHolder holder, List<CommentBean> beans) {
        // 先移除旧的评论条目
        holder.ll_commentsad.removeAllViews();
        // Builds one LinearLayout wrapping a TextView for each comment, in list order. Null or
        // empty nicknames and content become empty strings, so the text never contains "null" and
        // the span offsets match the real lengths.
        int comment_item = beans.size();
        for (int i = 0; i < comment_item; i++) {
            final CommentBean bean = beans.get(i);
            final long commentUserId = bean.getCommentUserId();
            String commentNickName = bean.getCommentNickName();
            if (TextUtils.isEmpty(commentNickName)) {
                commentNickName = "";
            }
            final long commentedUserId = bean.getCommentedUserId();
            bean.getCommentId();
            String commentedNickName = bean.getCommentedNickName();
            if (TextUtils.isEmpty(commentedNickName)) {
                commentedNickName = "";
            }
            String content = bean.getContent();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            // The float overload of setTextSize uses scaled pixels, so the size follows the user's
            // font setting.
            final TextView tvComment = new TextView(context);
            tvComment.setTextSize(13f);

            // LinkMovementMethod sends touches on the text to the ClickableSpans. Without it, taps
            // on a nickname would never reach onUserClick.
            tvComment.setMovementMethod(LinkMovementMethod
                    .getInstance());

            // 评论条目容器
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            final LinearLayout _layout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The text wraps its content and sits at the top of its row, while the row itself
            // takes the full width of ll_commentsad.
            layoutParams1.gravity = Gravity.TOP;

            tvComment.setLayoutParams(layoutParams1);

            _layout.setLayoutParams(layoutParams);

            _layout.addView(tvComment);

            // A commentedUserId of 0 means a plain comment, shown as the nickname, a full-width
            // colon and then the content. Any other value is a reply, shown as the nickname, 回复,
            // the target's nickname, the colon and then the content.
            if (commentedUserId == 0) {
                if (commentUserId == UserPref.getLongUserId()) {
                    // Offsets for a plain comment: nickname Ann and content hi give Ann：hi.
                    // Characters 0 to 3 are the blue clickable name, 3 to 4 the colon and 4 to 7
                    // the content, and the last two spans are grey with no action.
                    SpannableString builder = new SpannableString(commentNickName + "：" + content);

                    // A ClickableSpan is drawn in the link colour with an underline by default, so
                    // updateDrawState sets its own colour and turns the underline off.
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {
                            mOnItemClickListener.onUserClick(commentUserId);

                        }
                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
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
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, commentNickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvComment.setText(builder);
                } else {
                    // This builds the same text and spans as the branch above, so the current
                    // user's own comments look and behave like anyone else's.
                    final SpannableString builder = new SpannableString(commentNickName + "：" + content);
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#079ac4"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {
                            mOnItemClickListener.onUserClick(commentUserId);

                        }
                    }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ClickableSpan() {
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
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#333333"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, commentNickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvComment.setText(builder);
                }

            } else {
                // Reply offsets: Ann replying to Bo with hi gives Ann回复Bo：hi. Characters 0 to 3
                // are Ann, 3 to 5 the two-character 回复, 5 to 7 Bo, 7 to 8 the colon and 8 to 10
                // the content.
                SpannableString builder = new SpannableString(commentNickName + "回复" + commentedNickName + "：" + content);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onUserClick(commentUserId);

                    }
                }, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ClickableSpan() {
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
                // This second blue span opens the replied-to user, so it passes commentedUserId
                // rather than the author's id.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onUserClick(commentedUserId);

                    }
                }, commentNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, commentNickName.length() + commentedNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, commentNickName.length() + commentedNickName.length() + 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvComment.setText(builder);
            }

            _layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentUserId == UserPref.getLongUserId()) {
                    }

                }
            }

            );

            // Rows are appended after the views were cleared at the top, so the container holds
            // exactly this list's comments.
            holder.ll_commentsad.addView(_layout);

        }
    }

    @Override
    public int getItemCount() {
        // Both constructors leave mBeanList non-null, so the count is simply the list size.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /**
     * Has to be called before any row is tapped, because every callback path uses this listener
     * without a null check.
     */
    public void setAdOnItemClickListener(AdOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks pass the bind-time position together with the bean, so a receiver can call
     * refreshDatas or resetData with them.
     */
    public interface AdOnItemClickListener {
        void rePublish(int position, AdManagerBean adManagerBean);

        void onLongClick(int position, AdManagerBean adManagerBean);

        void clearMsg(int position, AdManagerBean adManagerBean);

        // 点击评论中的用户名
        void onUserClick(long userId);
    }
}

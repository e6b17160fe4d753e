/*
 * RecyclerView adapter that shows one comment per CircleListVm, drawn as a single line of
 * coloured, partly tappable text. Data arrives through the constructor, updateDatas (append) or
 * reupdateDatas (replace). For an item with comments, onBindViewHolder binds it to the layout and
 * goes through setComments into commitUtils, which builds the spans and a wrapper row. Taps on
 * comment text or on the row are reported through CircleOnItemClickListener.toComment, and only
 * for comments whose author id differs from UserPref.getLongUserId. The listener has to be set
 * through setCircleOnItemClickListener before rows are tapped.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.jaldelor.moumoulook.view.ui.adapter.holder.CommentListHolder;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

import java.util.ArrayList;
import java.util.List;

public class AdCommstAdapter extends RecyclerView.Adapter<CommentListHolder> {
    /**
     * Never null after construction: a null list from the caller is replaced with an empty
     * ArrayList, and both update methods ignore null.
     */
    private List<CircleListVm> circleListVms;
    /**
     * Obtained once from the context's system service and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    /**
     * The click handlers built in commitUtils call this without a null check, so it needs to be
     * set before rows can be tapped.
     */
    private CircleOnItemClickListener mOnItemClickListener;
    /**
     * Used to create the TextView and LinearLayout that are built for each bound row.
     */
    private Context context;

    public AdCommstAdapter(Context context) {
        // Delegates with a null list, which the other constructor turns into an empty one.
        this(context, null);
    }

    public AdCommstAdapter(Context context, List<CircleListVm> circleListVms) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.circleListVms = circleListVms;
        if (circleListVms == null) {
            this.circleListVms = new ArrayList<>();
        }
    }

    /**
     * 加载新的数据
     */
    public void updateDatas(List<CircleListVm> beens) {
        // Appends to the current list rather than replacing it; a null argument changes nothing
        // and sends no notification. notifyDataSetChanged rebinds every visible row, not only the
        // added ones.
        if (beens != null) {
            circleListVms.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空原数据的位置，重新加载
     */
    public void reupdateDatas(List<CircleListVm> beens) {
        // A null argument leaves the current data shown as it is.
        if (beens != null) {
            // clear() empties the list held so far unless it is the list passed in; it may be one
            // a caller passed in earlier. After the swap the adapter keeps the caller's list by
            // reference, so later updateDatas calls add into it.
            if (circleListVms != beens) {
                circleListVms.clear();
            }
            circleListVms = beens;
            notifyDataSetChanged();
        }
    }

    @Override
    public CommentListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; every row uses
        // item_ad_comment, since there is one view type.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater,
                R.layout.item_ad_comment, parent, false);
        CommentListHolder holder = new CommentListHolder<>(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CommentListHolder holder, final int position) {
        //在 Holder Binding  从数据源获取实体Item
        final CircleListVm circleListVm = circleListVms.get(position);
        // executePendingBindings applies the new item immediately instead of on the next frame, so
        // a recycled holder does not draw the previous item's values.
        holder.getBinding().setVariable(BR.itemCircle, circleListVm);
        holder.getBinding().executePendingBindings();
        // The comment line is built only when the item reports at least one comment; showBottom is
        // set on the item after binding.
        if (circleListVm.getCommentsCount() == 0){
            circleListVm.setShowBottom(false);
        }else {
            circleListVm.setShowBottom(true);
            setComments(holder, position, circleListVm);
        }
    }

    @Override
    public int getItemCount() {
        return circleListVms.size();
    }

    public void setComments(final CommentListHolder holder, final int position, final CircleListVm circleListVm) {
        // Clearing first matters because holders are recycled: without it, a rebound row would
        // keep the line built for an earlier item and then add another. A null item leaves the
        // container empty.
        holder.ll_comments.removeAllViews();
        if (null == circleListVm){
            return;
        }
        commitUtils(circleListVm, position, holder);
    }

    public void commitUtils(final CircleListVm comment, final int position, final CommentListHolder holder) {

        // Null or empty nicknames and content are replaced with "" so that the span offsets below,
        // computed from their lengths, stay inside the built string.
        final long commentUserId = comment.getCommentUserId();
        String commentNickName = comment.getCommentNickName();
        if (TextUtils.isEmpty(commentNickName)){

            commentNickName = "";
        }
        final long commentedUserId = comment.getCommentedUserId();
        String commentedNickName = comment.getCommentedNickName();
        if (TextUtils.isEmpty(commentedNickName)){

            commentedNickName = "";
        }
        String content = comment.getContent();
        if (TextUtils.isEmpty(content)){

            content = "";
        }

        //评论对象
        TextView tvComment = new TextView(context);
        tvComment.setTextSize(13);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it, their
        // onClick methods are not called.
        tvComment.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        // The wrapper is full width, so a tap anywhere along the row reaches the row listener set
        // below, not only a tap on the text.
        LinearLayout _layout = new LinearLayout(context);
        _layout.setLayoutParams(layoutParams);
        _layout.addView(tvComment);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        linearParams.gravity = Gravity.TOP;
        tvComment.setLayoutParams(linearParams);
        // For a plain comment, the text is name, full-width colon, then content. With name "Ann"
        // and content "hi", "Ann：hi" is 6 chars, giving spans [0,3) name in blue, [3,4) colon and
        // [4,6) content. Empty content yields a zero-length last span.
        SpannableString span = null;

        // A commentedUserId of 0 marks a plain comment; any other value is a reply, which inserts
        // "回复" and the replied-to name. With names "Ann" and "Bo" and content "hi", "Ann回复Bo：hi"
        // is 10 chars, with spans [0,3), [3,5), [5,7), [7,8) and [8,10).
        if (commentedUserId == 0) {
            //该评论没有被回复
            if (commentUserId == UserPref.getLongUserId()) {
                //当前用户发表的评论
                span = new SpannableString(commentNickName+ "："
                        + content);
                //设置评论人点击事件
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super applies the link colour and an underline; setting the colour and
                        // clearing the underline afterwards overrides both. Spans with an empty
                        // onClick only style their range.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, commentNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置文字点击事件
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
                }, commentNickName.length(), commentNickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置评论内容变色 和点击事件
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
                }, commentNickName.length() + 1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else {
                //别人发表的评论
                span = new SpannableString(commentNickName + "："
                        + content);
                //设置评论人点击事件
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#079ac4"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, commentNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置文字点击事件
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
                }, commentNickName.length(), commentNickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置评论内容变色 和点击事件
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#333333"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                        // The only difference from the current user's branch above: here a tap on
                        // the content opens commenting, while on one's own comment that span does
                        // nothing.
                        mOnItemClickListener.toComment(position, 1, comment);

                    }
                }, commentNickName.length() + 1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            //该评论已被回复
            span = new SpannableString(commentNickName + "回复" + commentedNickName + "："
                    + content);
            //设置评论人点击事件
            span.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#079ac4"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                }
            }, 0, commentNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置“回复”两个字点击事件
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
            }, commentNickName.length(), commentNickName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置被回复人的点击事件
            span.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#079ac4"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            }, commentNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置冒号点击事件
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
            }, commentNickName.length() + commentedNickName.length() + 2, commentNickName.length() + commentedNickName.length() + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置评论内容的点击事件
            span.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#333333"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // Same author check as the row listener, so tapping the content of the current
                    // user's own reply does nothing.
                    if (commentUserId != UserPref.getLongUserId()) {
                        mOnItemClickListener.toComment(position, 1, comment);
                    }
                }
            }, commentNickName.length() + commentedNickName.length() + 3, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvComment.setText(span);
        // Handles taps on the row outside the spans; the author id is compared with
        // UserPref.getLongUserId at tap time, not at bind time.
        _layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentUserId != UserPref.getLongUserId()) {
                    mOnItemClickListener.toComment(position, 1, comment);
                }
            }
        });
        // Each bind adds exactly one row, since setComments emptied the container first.
        holder.ll_comments.addView(_layout);
    }


    /**
     * 外部条目点击事件接口
     */
    public interface CircleOnItemClickListener {
        /**
         * position is the adapter position captured at bind time, type is 1 at every call in this
         * adapter, and comment is the item whose line was tapped.
         */
        public void toComment(int position, int type, CircleListVm comment);
    }

    /**
     * 设置每调的点击事件
     */
    public void setCircleOnItemClickListener(CircleOnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; the handlers read this field when a tap happens, so a
        // listener set after binding is still used.
        this.mOnItemClickListener = onItemClickListener;
    }
}

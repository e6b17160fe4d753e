/*
 * Binds the query-group screen's layout to five variables: the title bean, the content text, the
 * nickname, the topic and the image URL. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later refreshes only the views whose bits are set. The
 * included title layout gets its own binding, which receives the title bean and is flushed at the
 * end of every pass.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivityQueryGroupBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ToggleButton TooBtnOpen1;
    public final MoEditText etGroup;
    public final ImageView ivBackground;
    public final LinearLayout llGroupName;
    public final LinearLayout llTopic;
    private String mContent;
    /**
     * Bit 1 is titleBean, 2 is content, 4 is nickName, 8 is topic, 16 is imgPic and 32 is a full
     * refresh. The starting value -1 sets every bit, and the constructor's invalidateAll replaces
     * it with 32.
     */
    private long mDirtyFlags = -1;
    private String mImgPic;
    private String mNickName;
    private TitleBean mTitleBean;
    private String mTopic;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RecyclerView rcvGroupMumList;
    public final RecyclerView rcvGroupMumListArgee;
    public final TextView tvGroupName;
    public final TextView tvTextNum;
    public final TextView tvTopic;

    static {
        // The bindings array has 12 slots. Slot 0 is the root LinearLayout, which includes
        // layout_title, and that include's binding lands in slot 6.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{6}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression are looked up by id into slots 7 to 11.
        sViewsWithIds.put(R.id.ll_topic, 7);
        sViewsWithIds.put(R.id.ll_group_name, 8);
        sViewsWithIds.put(R.id.TooBtn_open1, 9);
        sViewsWithIds.put(R.id.rcv_groupMum_list_argee, 10);
        sViewsWithIds.put(R.id.rcv_groupMum_list, 11);
    }

    public ActivityQueryGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields tracked by local id, and only titleBean uses id
        // 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.TooBtnOpen1 = (ToggleButton) bindings[9];
        this.etGroup = (MoEditText) bindings[4];
        // Each view driven by an expression has the tag cleared that mapBindings used to locate
        // it.
        this.etGroup.setTag(null);
        this.ivBackground = (ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.llGroupName = (LinearLayout) bindings[8];
        this.llTopic = (LinearLayout) bindings[7];
        this.mboundView0 = (LayoutTitleBinding) bindings[6];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rcvGroupMumList = (RecyclerView) bindings[11];
        this.rcvGroupMumListArgee = (RecyclerView) bindings[10];
        this.tvGroupName = (TextView) bindings[3];
        this.tvGroupName.setTag(null);
        this.tvTextNum = (TextView) bindings[5];
        this.tvTextNum.setTag(null);
        this.tvTopic = (TextView) bindings[2];
        this.tvTopic.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, including
        // views whose variable is still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The included title binding is invalidated too, or its views would not be refreshed along
        // with this one.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding has any dirty bit or the included title binding
            // has pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // An unknown id returns false, so the caller can tell that the variable is not part of
            // this layout. A value of the wrong type fails the cast.
            case BR.content:
                setContent((String) variable);
                return true;
            case BR.imgPic:
                setImgPic((String) variable);
                return true;
            case BR.nickName:
                setNickName((String) variable);
                return true;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            case BR.topic:
                setTopic((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setContent(String Content) {
        // Every setter follows the same order: store the value, set its bit under the lock,
        // notify, then request a rebind. Views change only when the scheduled executeBindings
        // runs.
        this.mContent = Content;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public String getContent() {
        return this.mContent;
    }

    public void setNickName(String NickName) {
        this.mNickName = NickName;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }

    public String getNickName() {
        return this.mNickName;
    }

    public void setTopic(String Topic) {
        this.mTopic = Topic;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    public String getTopic() {
        return this.mTopic;
    }

    public void setImgPic(String ImgPic) {
        this.mImgPic = ImgPic;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.imgPic);
        super.requestRebind();
    }

    public String getImgPic() {
        return this.mImgPic;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Moves the change listener from the old bean to the new one, so the bean's own
        // notifications reach onFieldChange with local id 0.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed and marks the title bit. Any other property
            // id returns false and triggers no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int length = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter called during this pass then
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String content = this.mContent;
        String textLength = null;
        String nickName = this.mNickName;
        String topic = this.mTopic;
        String label = null;
        String imgPic = this.mImgPic;
        TitleBean titleBean = this.mTitleBean;
        // Mask 34 is the content bit 2 plus the full-refresh bit 32. For example, after only
        // setContent, dirtyFlags is 2, so 2 & 34 refreshes the text and the counter, while 40 & 2
        // = 0 leaves the topic alone.
        long j = dirtyFlags & 34;
        if (j != 0) {
            // Null content counts as length 0, so the counter text is still computed and set.
            if (content != null) {
                length = content.length();
            }
            textLength = Home_Data_treating.textLength(length);
        }
        if ((40 & dirtyFlags) != 0) {
            label = Home_Data_treating.label(topic);
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.etGroup, content);
            TextViewBindingAdapter.setText(this.tvTextNum, textLength);
        }
        if ((48 & dirtyFlags) != 0) {
            // Mask 48 is imgPic bit 16 plus 32.
            ImgBindingAdapter.loadCornerImg(this.ivBackground, imgPic, 5, 0);
        }
        // Mask 33 is title bit 1 plus 32. It also matches when the bean reports a whole-object
        // change.
        if ((dirtyFlags & 33) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 36) != 0) {
            TextViewBindingAdapter.setText(this.tvGroupName, nickName);
        }
        if ((40 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTopic, label);
        }
        // The include is flushed on every pass, even when the bean did not change, because the
        // include can have pending changes of its own.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityQueryGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQueryGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityQueryGroupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_query_group, root, attachToRoot, bindingComponent);
    }

    public static ActivityQueryGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQueryGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_query_group, null, false), bindingComponent);
    }

    public static ActivityQueryGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQueryGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws a
        // RuntimeException.
        if ("layout/activity_query_group_0".equals(view.getTag())) {
            return new ActivityQueryGroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the frag_task layout's views to four observable objects and one string, and keeps them in
 * step. Setters and change callbacks from the watched models OR bits into mDirtyFlags and request
 * a rebind. executeBindings then copies and clears those bits under the lock and refreshes only
 * the views the set bits touch. The task model's count decides how many of seven slots are visible
 * and which list entries are read for their icons and texts; the box model feeds six timestamp
 * labels, the list model feeds one icon and label, and the title bean goes to the included title
 * binding. Instances come from the static inflate and bind factories, which reach the
 * constructor's one-time view lookup and first full invalidation.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;
import com.jaldelor.moumoulook.BR;

@SuppressWarnings("unchecked")
public class FragTaskBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes included layouts for mapBindings; one include is registered, so index 44 is the
     * only slot that holds a nested binding rather than a View.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding-array indexes for views that have an id but no bound
     * expression, so mapBindings can place them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 54 matches the binding array in the constructor: indexes 0 to 43 are tagged
        // views, 44 is the include, and 45 to 53 are the id-only views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(54);
        // Parent index 0 is the root LinearLayout; the included layout_title binding is placed at
        // index 44, which the constructor casts to LayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {44},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        // Each put assigns one id to a fixed index from 45 to 53, and the constructor reads these
        // exact indexes, so changing one here without the matching cast there puts the wrong view,
        // or a wrong type, into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.activity_main, 45);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.guan, 46);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.open, 47);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.lingqubaoxiang, 48);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.yilingwan, 49);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.julidakai, 50);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.sign, 51);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_dong, 52);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.recycle, 53);
    }

    // views
    public final android.widget.FrameLayout activityMain;
    // variables
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;
    /**
     * Watched under local field id 0; supplies count, value and type for the seven task slots and
     * the count used for the cb texts.
     */
    private com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm mTaskVM;
    /**
     * Set through setO under the variable id BR.o; a plain String is not observable, so only a
     * setO call marks its bit 0x10.
     */
    private String mBaseText;
    /**
     * Watched under local field id 2; supplies lastType, lastValue and from for the single icon
     * and label at indexes 42 and 43.
     */
    private com.jaldelor.moumoulook.viewmodel.TaskListVm mListVM;
    /**
     * Watched under local field id 1; same type as mTaskVM, but only its timeStmps feeds views
     * here, filling the six labels at indexes 1 to 6.
     */
    private com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm mBoxVM;
    /**
     * Pending-change bits: 0x1 taskVM replaced or wholly changed, 0x2 boxVM, 0x4 listVM, 0x8
     * titleBean, 0x10 base text, 0x20 taskVM.count, 0x40 boxVM.timeStmps, 0x80 listVM.lastType,
     * 0x100 full rebind. The starting -1 is replaced by invalidateAll in the constructor, and
     * every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Second pending word; invalidateAll and executeBindings set it to zero and no setter or
     * change callback in this class sets any bit in it.
     */
    private long mDirtyFlags_1 = -1;
    /**
     * Binding of the included title layout; it receives mTitleBean (local field id 3) and is
     * invalidated and executed together with this binding.
     */
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    /**
     * mboundView1 to mboundView6 show timeStmps entries 0 to 5 of boxVM, in that order.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Icon and label for listVM's last entry; unlike the seven slots, they pass listVM.from to
     * TaskTransr instead of the constant 1.
     */
    private final android.widget.ImageView mboundView42;
    private final android.widget.TextView mboundView43;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    /**
     * cb1 to cb7 take their text from the base text or from a position number, depending on count;
     * their visibility is not bound here.
     */
    public final android.widget.CheckBox cb1;
    public final android.widget.CheckBox cb2;
    public final android.widget.CheckBox cb3;
    public final android.widget.CheckBox cb4;
    public final android.widget.CheckBox cb5;
    public final android.widget.CheckBox cb6;
    public final android.widget.CheckBox cb7;
    public final android.widget.ImageView guan;
    /**
     * imagetype1 to imagetype7 get an icon from TaskTransr.setAnimationBg using the slot's type
     * string, or "-1" when the slot is hidden.
     */
    public final android.widget.ImageView imagetype1;
    public final android.widget.ImageView imagetype2;
    public final android.widget.ImageView imagetype3;
    public final android.widget.ImageView imagetype4;
    public final android.widget.ImageView imagetype5;
    public final android.widget.ImageView imagetype6;
    public final android.widget.ImageView imagetype7;
    public final android.widget.LinearLayout ivDong;
    public final android.widget.LinearLayout julidakai;
    public final android.widget.Button lingqubaoxiang;
    /**
     * ll1 to ll7 are the slot containers; slot k is VISIBLE when count is at least k and INVISIBLE
     * otherwise, so hidden slots still take up their space.
     */
    public final android.widget.LinearLayout ll1;
    public final android.widget.LinearLayout ll2;
    public final android.widget.LinearLayout ll3;
    public final android.widget.LinearLayout ll4;
    public final android.widget.LinearLayout ll5;
    public final android.widget.LinearLayout ll6;
    public final android.widget.LinearLayout ll7;
    public final android.widget.ImageView open;
    public final android.support.v7.widget.RecyclerView recycle;
    /**
     * select1 to select7 follow the same visibility as ll1 to ll7, slot by slot.
     */
    public final android.widget.CheckBox select1;
    public final android.widget.CheckBox select2;
    public final android.widget.CheckBox select3;
    public final android.widget.CheckBox select4;
    public final android.widget.CheckBox select5;
    public final android.widget.CheckBox select6;
    public final android.widget.CheckBox select7;
    public final android.widget.Button sign;
    /**
     * text1 to text7 are filled by TaskTransr.setTaskText from the slot's type and value strings.
     */
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;
    public final android.widget.TextView text3;
    public final android.widget.TextView text4;
    public final android.widget.TextView text5;
    public final android.widget.TextView text6;
    public final android.widget.TextView text7;
    public final android.widget.Button yilingwan;

    /**
     * Looks up every view once through the static index tables, then schedules the first full
     * bind; bind calls it only after the root tag check has passed.
     */
    public FragTaskBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns 54 entries indexed as set up in the static block;
        // each cast below relies on the layout matching those indexes, and a mismatch fails here
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.FrameLayout) bindings[45];
        this.cb1 = (android.widget.CheckBox) bindings[7];
        // Clears the tag mapBindings used to find this view, freeing the view's tag slot; the same
        // is done for every view at indexes 0 to 43.
        this.cb1.setTag(null);
        this.cb2 = (android.widget.CheckBox) bindings[8];
        this.cb2.setTag(null);
        this.cb3 = (android.widget.CheckBox) bindings[9];
        this.cb3.setTag(null);
        this.cb4 = (android.widget.CheckBox) bindings[10];
        this.cb4.setTag(null);
        this.cb5 = (android.widget.CheckBox) bindings[11];
        this.cb5.setTag(null);
        this.cb6 = (android.widget.CheckBox) bindings[12];
        this.cb6.setTag(null);
        this.cb7 = (android.widget.CheckBox) bindings[13];
        this.cb7.setTag(null);
        // Views found by id, at indexes 45 to 53, keep their tags untouched.
        this.guan = (android.widget.ImageView) bindings[46];
        this.imagetype1 = (android.widget.ImageView) bindings[22];
        this.imagetype1.setTag(null);
        this.imagetype2 = (android.widget.ImageView) bindings[25];
        this.imagetype2.setTag(null);
        this.imagetype3 = (android.widget.ImageView) bindings[28];
        this.imagetype3.setTag(null);
        this.imagetype4 = (android.widget.ImageView) bindings[31];
        this.imagetype4.setTag(null);
        this.imagetype5 = (android.widget.ImageView) bindings[34];
        this.imagetype5.setTag(null);
        this.imagetype6 = (android.widget.ImageView) bindings[37];
        this.imagetype6.setTag(null);
        this.imagetype7 = (android.widget.ImageView) bindings[40];
        this.imagetype7.setTag(null);
        this.ivDong = (android.widget.LinearLayout) bindings[52];
        this.julidakai = (android.widget.LinearLayout) bindings[50];
        this.lingqubaoxiang = (android.widget.Button) bindings[48];
        this.ll1 = (android.widget.LinearLayout) bindings[21];
        this.ll1.setTag(null);
        this.ll2 = (android.widget.LinearLayout) bindings[24];
        this.ll2.setTag(null);
        this.ll3 = (android.widget.LinearLayout) bindings[27];
        this.ll3.setTag(null);
        this.ll4 = (android.widget.LinearLayout) bindings[30];
        this.ll4.setTag(null);
        this.ll5 = (android.widget.LinearLayout) bindings[33];
        this.ll5.setTag(null);
        this.ll6 = (android.widget.LinearLayout) bindings[36];
        this.ll6.setTag(null);
        this.ll7 = (android.widget.LinearLayout) bindings[39];
        this.ll7.setTag(null);
        // The include slot holds a binding object, not a View, so it is cast to LayoutTitleBinding
        // and has no tag to clear.
        this.mboundView0 = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[44];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.open = (android.widget.ImageView) bindings[47];
        this.recycle = (android.support.v7.widget.RecyclerView) bindings[53];
        this.select1 = (android.widget.CheckBox) bindings[14];
        this.select1.setTag(null);
        this.select2 = (android.widget.CheckBox) bindings[15];
        this.select2.setTag(null);
        this.select3 = (android.widget.CheckBox) bindings[16];
        this.select3.setTag(null);
        this.select4 = (android.widget.CheckBox) bindings[17];
        this.select4.setTag(null);
        this.select5 = (android.widget.CheckBox) bindings[18];
        this.select5.setTag(null);
        this.select6 = (android.widget.CheckBox) bindings[19];
        this.select6.setTag(null);
        this.select7 = (android.widget.CheckBox) bindings[20];
        this.select7.setTag(null);
        this.sign = (android.widget.Button) bindings[51];
        this.text1 = (android.widget.TextView) bindings[23];
        this.text1.setTag(null);
        this.text2 = (android.widget.TextView) bindings[26];
        this.text2.setTag(null);
        this.text3 = (android.widget.TextView) bindings[29];
        this.text3.setTag(null);
        this.text4 = (android.widget.TextView) bindings[32];
        this.text4.setTag(null);
        this.text5 = (android.widget.TextView) bindings[35];
        this.text5.setTag(null);
        this.text6 = (android.widget.TextView) bindings[38];
        this.text6.setTag(null);
        this.text7 = (android.widget.TextView) bindings[41];
        this.text7.setTag(null);
        this.yilingwan = (android.widget.Button) bindings[49];
        // Ties this binding to the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass refreshes every bound view, overriding the -1
        // starting values of both flag words.
        invalidateAll();
    }

    /**
     * Replaces both words instead of OR-ing into them: 0x100 alone is enough, because each mask
     * that starts work in executeBindings includes it and the slot bits are derived from it. Also
     * invalidates the included title binding, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included binding keeps its own dirty state, so it needs its own invalidation.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either flag word has bits or the included title binding has its own pending
        // work; the lock covers only this binding's words.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a BR id to the typed setter and returns whether this layout knows the id; a
        // value of the wrong type fails with ClassCastException in the cast, while an unknown id
        // is ignored and yields false.
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
        }
        else if (BR.taskVM == variableId) {
            setTaskVM((com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm) variable);
        }
        else if (BR.o == variableId) {
            setO((String) variable);
        }
        else if (BR.listVM == variableId) {
            setListVM((com.jaldelor.moumoulook.viewmodel.TaskListVm) variable);
        }
        else if (BR.boxVM == variableId) {
            setBoxVM((com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
        // Replaces the object watched in local field slot 3; updateRegistration moves the change
        // listener from any previous bean to this one.
        updateRegistration(3, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0x8 makes the next pass forward the bean to the included title binding.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding itself that the titleBean variable changed; this is
        // separate from the view refresh requested next.
        notifyPropertyChanged(BR.titleBean);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // are applied in one pass.
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setTaskVM(com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm taskVM) {
        // Watched under slot 0; bit 0x1 makes the next pass recompute count, visibility, icons and
        // texts for all seven slots, plus the cb texts.
        updateRegistration(0, taskVM);
        this.mTaskVM = taskVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskVM);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm getTaskVM() {
        return mTaskVM;
    }
    /**
     * A plain string, so nothing is registered; bit 0x10 refreshes only cb1 to cb7, using count as
     * read again on that pass.
     */
    public void setO(String baseText) {
        this.mBaseText = baseText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.o);
        super.requestRebind();
    }
    public String getO() {
        return mBaseText;
    }
    public void setListVM(com.jaldelor.moumoulook.viewmodel.TaskListVm listVM) {
        // Watched under slot 2; bit 0x4 refreshes the last-entry icon and label at indexes 42 and
        // 43.
        updateRegistration(2, listVM);
        this.mListVM = listVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listVM);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.TaskListVm getListVM() {
        return mListVM;
    }
    public void setBoxVM(com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm boxVM) {
        // Watched under slot 1; bit 0x2 refreshes the six timestamp labels.
        updateRegistration(1, boxVM);
        this.mBoxVM = boxVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.boxVM);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm getBoxVM() {
        return mBoxVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a watched object reports a property change; the local field id identifies
        // the object, in the order used by the updateRegistration calls, and the result says
        // whether any bit was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskVM((com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm) object, fieldId);
            case 1 :
                return onChangeBoxVM((com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm) object, fieldId);
            case 2 :
                return onChangeListVM((com.jaldelor.moumoulook.viewmodel.TaskListVm) object, fieldId);
            case 3 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        // An id outside 0 to 3 marks nothing.
        return false;
    }
    private boolean onChangeTaskVM(com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm TaskVM, int fieldId) {
        // Field id 0 means the object reports that all of its properties changed, so it is handled
        // like replacing taskVM: bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoxVM(com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm BoxVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.timeStmps) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListVM(com.jaldelor.moumoulook.viewmodel.TaskListVm ListVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lastType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        // TitleBean is tracked only as a whole; any specific property id returns false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs one rebind pass: takes the pending bits, reads the model values those bits need,
        // works out which of the seven slots are shown, pushes values to the views, and finishes
        // by running the included binding. Views are touched only inside their mask checks, so an
        // unrelated change leaves them as they are.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing both words under the lock means a change that arrives during this
        // pass sets fresh bits and is picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Model references are copied to locals once, so every read in this pass uses the same
        // objects.
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm taskVM = mTaskVM;
        java.lang.String lastValue = null;
        java.lang.String slotType6 = null;
        java.lang.String lastType = null;
        java.lang.String baseText = mBaseText;
        int listFrom = 0;
        java.lang.String slotType1 = null;
        java.lang.String slotType5 = null;
        java.lang.String slotValue4 = null;
        java.lang.String slotType2 = null;
        java.lang.String taskValue5 = null;
        java.lang.String timeStamp5 = null;
        java.lang.String timeStamp2 = null;
        java.lang.String taskType1 = null;
        java.util.List<java.lang.String> taskValues = null;
        java.lang.String timeStamp4 = null;
        int visibility5 = 0;
        java.lang.String taskType6 = null;
        com.jaldelor.moumoulook.viewmodel.TaskListVm listVM = mListVM;
        java.lang.String taskValue4 = null;
        java.lang.String slotValue6 = null;
        java.util.List<java.lang.String> taskType = null;
        int visibility3 = 0;
        boolean countOver5 = false;
        boolean countOver1 = false;
        com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm boxVM = mBoxVM;
        java.lang.String[] timeStamps = null;
        java.lang.String timeStamp0 = null;
        java.lang.String taskValue1 = null;
        java.lang.String taskType0 = null;
        java.lang.String taskType5 = null;
        java.lang.String slotType0 = null;
        java.lang.String taskValue2 = null;
        java.lang.String timeStamp1 = null;
        boolean countOver4 = false;
        java.lang.String slotValue1 = null;
        java.lang.String taskType3 = null;
        java.lang.String taskValue6 = null;
        int visibility6 = 0;
        int visibility0 = 0;
        java.lang.String taskType4 = null;
        java.lang.String slotValue2 = null;
        boolean countOver0 = false;
        java.lang.String slotValue0 = null;
        java.lang.String slotValue5 = null;
        java.lang.String taskValue3 = null;
        java.lang.String taskValue0 = null;
        boolean countOver3 = false;
        boolean countOver6 = false;
        int visibility2 = 0;
        java.lang.String timeStamp3 = null;
        java.lang.String slotType3 = null;
        int count = 0;
        boolean countOver2 = false;
        java.lang.String taskType2 = null;
        java.lang.String slotType4 = null;
        java.lang.String slotValue3 = null;
        int visibility1 = 0;
        int visibility4 = 0;
        java.lang.String baseText2 = null;
        java.lang.String baseText6 = null;
        java.lang.String baseText4 = null;
        java.lang.String baseText0 = null;
        java.lang.String baseText5 = null;
        java.lang.String baseText1 = null;
        java.lang.String baseText3 = null;

        // 0x131 covers taskVM replaced (0x1), its count (0x20), the base text (0x10) and a
        // full rebind (0x100). A null taskVM leaves count at 0, so every count > n test is false
        // and all seven slots are hidden.
        if (((dirtyFlags & 0x131L) != 0)) {

                if (taskVM != null) {
                    // read taskVM.count
                    count = taskVM.getCount();
                }

                // read count > 1
                countOver1 = (count) > (1);
                // read count > 0
                countOver0 = (count) > (0);
                // read count > 3
                countOver3 = (count) > (3);
                // read count > 2
                countOver2 = (count) > (2);
                // read count > 5
                countOver5 = (count) > (5);
                // read count > 4
                countOver4 = (count) > (4);
                // read count > 6
                countOver6 = (count) > (6);
            // Slot bits are set only when taskVM, its count or a full rebind is pending, not for a
            // base-text change alone. For each threshold, the true branch sets the bits that later
            // allow the matching entries of taskVM.type and taskVM.value to be read; here count >
            // 1 unlocks type[1] with 0x100000 and value[1] with 0x4000000000.
            if((dirtyFlags & 0x121L) != 0) {
                if(countOver1) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
            if((dirtyFlags & 0x131L) != 0) {
                if(countOver1) {
                        dirtyFlags_1 |= 0x1L;
                } else {
                        dirtyFlags |= 0x8000000000000000L;
                }
            }
            // Same pattern for count > 0: 0x4000 unlocks type[0] and 0x400000000 unlocks value[0].
            if((dirtyFlags & 0x121L) != 0) {
                if(countOver0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x131L) != 0) {
                if(countOver0) {
                        dirtyFlags |= 0x100000000000000L;
                } else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // For count > 3, 0x100000000 unlocks type[3] and 0x400000 unlocks value[3].
            if((dirtyFlags & 0x121L) != 0) {
                if(countOver3) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x131L) != 0) {
                if(countOver3) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // For count > 2, 0x10000000000000 unlocks type[2] and 0x40000000000000 unlocks
            // value[2].
            if((dirtyFlags & 0x121L) != 0) {
                if(countOver2) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if((dirtyFlags & 0x131L) != 0) {
                if(countOver2) {
                        dirtyFlags |= 0x4000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            // For count > 5, 0x10000000 unlocks type[5] and 0x10000 unlocks value[5].
            if((dirtyFlags & 0x121L) != 0) {
                if(countOver5) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x131L) != 0) {
                if(countOver5) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // For count > 4, 0x1000000000000000 unlocks type[4] and 0x1000000 unlocks value[4].
            if((dirtyFlags & 0x121L) != 0) {
                if(countOver4) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if((dirtyFlags & 0x131L) != 0) {
                if(countOver4) {
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // For count > 6, 0x1000 unlocks type[6] and 0x400 unlocks value[6].
            if((dirtyFlags & 0x121L) != 0) {
                if(countOver6) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x131L) != 0) {
                if(countOver6) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

            // Slot k's visibility tests count > k-1; for count 3, slots 1 to 3 are VISIBLE and 4
            // to 7 INVISIBLE. Counts of 7 or more show all seven slots, and zero or negative
            // counts hide all of them.
            if((dirtyFlags & 0x121L) != 0) {
                // read countOver1 ? View.VISIBLE : View.INVISIBLE
                visibility1 = ((countOver1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read countOver0 ? View.VISIBLE : View.INVISIBLE
                visibility0 = ((countOver0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read countOver3 ? View.VISIBLE : View.INVISIBLE
                visibility3 = ((countOver3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read countOver2 ? View.VISIBLE : View.INVISIBLE
                visibility2 = ((countOver2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read countOver5 ? View.VISIBLE : View.INVISIBLE
                visibility5 = ((countOver5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read countOver4 ? View.VISIBLE : View.INVISIBLE
                visibility4 = ((countOver4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read countOver6 ? View.VISIBLE : View.INVISIBLE
                visibility6 = ((countOver6) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // 0x142 covers boxVM replaced (0x2), its timeStmps (0x40) and a full rebind.
        if (((dirtyFlags & 0x142L) != 0)) {
                // A null boxVM or a null timeStmps array leaves all six timestamps null, and null
                // is what the six labels receive.
                if (boxVM != null) {
                    // read boxVM.timeStmps
                    timeStamps = boxVM.getTimeStmps();
                }

                // Only indexes 0 to 5 are read, through getFromArray rather than direct array
                // indexing.
                if (timeStamps != null) {
                    // read timeStamps[4]
                    timeStamp4 = getFromArray(timeStamps, 4);
                    // read timeStamps[3]
                    timeStamp3 = getFromArray(timeStamps, 3);
                    // read timeStamps[5]
                    timeStamp5 = getFromArray(timeStamps, 5);
                    // read timeStamps[0]
                    timeStamp0 = getFromArray(timeStamps, 0);
                    // read timeStamps[2]
                    timeStamp2 = getFromArray(timeStamps, 2);
                    // read timeStamps[1]
                    timeStamp1 = getFromArray(timeStamps, 1);
                }
        }
        // 0x184 covers listVM replaced (0x4), its lastType (0x80) and a full rebind. With a
        // null listVM, lastType and lastValue stay null and from stays 0.
        if (((dirtyFlags & 0x184L) != 0)) {

                if (listVM != null) {
                    // read listVM.lastValue
                    lastValue = listVM.getLastValue();
                    // read listVM.from
                    listFrom = listVM.getFrom();
                    // read listVM.lastType
                    lastType = listVM.getLastType();
                }
        }
        // taskVM.value is fetched only when at least one slot-value bit was set above, that is,
        // when some slot is shown and taskVM, count or a full rebind is pending.
        if (((dirtyFlags & 0x40004401410400L) != 0)) {

                if (taskVM != null) {
                    // read taskVM.value
                    taskValues = taskVM.getValue();
                }

            // Entry k is read only when its slot is shown, so the list must hold at least
            // min(count, 7) entries, since List.get past the end throws IndexOutOfBoundsException.
            // For count 2, entries 0 and 1 are read and the rest are skipped.
            if (((dirtyFlags & 0x10000L) != 0) && taskValues != null) {
                    // read taskValues[5]
                    taskValue5 = taskValues.get(5);
            }
            if (((dirtyFlags & 0x400L) != 0) && taskValues != null) {
                    // read taskValues[6]
                    taskValue6 = taskValues.get(6);
            }
            if (((dirtyFlags & 0x400000L) != 0) && taskValues != null) {
                    // read taskValues[3]
                    taskValue3 = taskValues.get(3);
            }
            if (((dirtyFlags & 0x1000000L) != 0) && taskValues != null) {
                    // read taskValues[4]
                    taskValue4 = taskValues.get(4);
            }
            if (((dirtyFlags & 0x4000000000L) != 0) && taskValues != null) {
                    // read taskValues[1]
                    taskValue1 = taskValues.get(1);
            }
            if (((dirtyFlags & 0x40000000000000L) != 0) && taskValues != null) {
                    // read taskValues[2]
                    taskValue2 = taskValues.get(2);
            }
            if (((dirtyFlags & 0x400000000L) != 0) && taskValues != null) {
                    // read taskValues[0]
                    taskValue0 = taskValues.get(0);
            }
        }
        // Same rule for taskVM.type: it is fetched once and each entry is read only for a shown
        // slot, so type needs the same minimum length as value.
        if (((dirtyFlags & 0x1010000110105000L) != 0)) {

                if (taskVM != null) {
                    // read taskVM.type
                    taskType = taskVM.getType();
                }

                if (((dirtyFlags & 0x1000000000000000L) != 0) && taskType != null) {
                        // read taskVM.type[4]
                        taskType4 = taskType.get(4);
                }
                if (((dirtyFlags & 0x100000000L) != 0) && taskType != null) {
                        // read taskVM.type[3]
                        taskType3 = taskType.get(3);
                }
                if (((dirtyFlags & 0x1000L) != 0) && taskType != null) {
                        // read taskVM.type[6]
                        taskType6 = taskType.get(6);
                }
                if (((dirtyFlags & 0x10000000L) != 0) && taskType != null) {
                        // read taskVM.type[5]
                        taskType5 = taskType.get(5);
                }
                if (((dirtyFlags & 0x4000L) != 0) && taskType != null) {
                        // read taskVM.type[0]
                        taskType0 = taskType.get(0);
                }
                if (((dirtyFlags & 0x10000000000000L) != 0) && taskType != null) {
                        // read taskVM.type[2]
                        taskType2 = taskType.get(2);
                }
                if (((dirtyFlags & 0x100000L) != 0) && taskType != null) {
                        // read taskVM.type[1]
                        taskType1 = taskType.get(1);
                }
        }
        // Hidden slots get the string "-1" for both type and value instead of a list entry; shown
        // slots get the entry, which is null when taskVM or its list is null. For count 1,
        // slotType0 is type[0] and slotType1 to slotType6 are all "-1".
        if ((dirtyFlags & 0x121L) != 0) {
                // read countOver6 ? taskValue6 : String.valueOf(-1)
                slotValue6 = ((countOver6) ? (taskValue6) : (java.lang.String.valueOf(-1)));
                // read countOver6 ? taskType6 : String.valueOf(-1)
                slotType6 = ((countOver6) ? (taskType6) : (java.lang.String.valueOf(-1)));
                // read countOver0 ? taskType0 : String.valueOf(-1)
                slotType0 = ((countOver0) ? (taskType0) : (java.lang.String.valueOf(-1)));
                // read countOver5 ? taskValue5 : String.valueOf(-1)
                slotValue5 = ((countOver5) ? (taskValue5) : (java.lang.String.valueOf(-1)));
                // read countOver1 ? taskType1 : String.valueOf(-1)
                slotType1 = ((countOver1) ? (taskType1) : (java.lang.String.valueOf(-1)));
                // read countOver3 ? taskValue3 : String.valueOf(-1)
                slotValue3 = ((countOver3) ? (taskValue3) : (java.lang.String.valueOf(-1)));
                // read countOver4 ? taskValue4 : String.valueOf(-1)
                slotValue4 = ((countOver4) ? (taskValue4) : (java.lang.String.valueOf(-1)));
                // read countOver5 ? taskType5 : String.valueOf(-1)
                slotType5 = ((countOver5) ? (taskType5) : (java.lang.String.valueOf(-1)));
                // read countOver3 ? taskType3 : String.valueOf(-1)
                slotType3 = ((countOver3) ? (taskType3) : (java.lang.String.valueOf(-1)));
                // read countOver0 ? taskValue0 : String.valueOf(-1)
                slotValue0 = ((countOver0) ? (taskValue0) : (java.lang.String.valueOf(-1)));
                // read countOver1 ? taskValue1 : String.valueOf(-1)
                slotValue1 = ((countOver1) ? (taskValue1) : (java.lang.String.valueOf(-1)));
                // read countOver2 ? taskType2 : String.valueOf(-1)
                slotType2 = ((countOver2) ? (taskType2) : (java.lang.String.valueOf(-1)));
                // read countOver2 ? taskValue2 : String.valueOf(-1)
                slotValue2 = ((countOver2) ? (taskValue2) : (java.lang.String.valueOf(-1)));
                // read countOver4 ? taskType4 : String.valueOf(-1)
                slotType4 = ((countOver4) ? (taskType4) : (java.lang.String.valueOf(-1)));
        }
        // Shown slots label their cb with the base text, hidden ones with their 1-based position.
        // For count 2, cb1 and cb2 show baseText and cb3 to cb7 show "3" to "7".
        if ((dirtyFlags & 0x131L) != 0) {
            // read countOver5 ? baseText : String.valueOf(6)
            baseText5 = ((countOver5) ? (baseText) : (java.lang.String.valueOf(6)));
            // read countOver6 ? baseText : String.valueOf(7)
            baseText6 = ((countOver6) ? (baseText) : (java.lang.String.valueOf(7)));
            // read countOver3 ? baseText : String.valueOf(4)
            baseText3 = ((countOver3) ? (baseText) : (java.lang.String.valueOf(4)));
            // read countOver4 ? baseText : String.valueOf(5)
            baseText4 = ((countOver4) ? (baseText) : (java.lang.String.valueOf(5)));
            // read countOver2 ? baseText : String.valueOf(3)
            baseText2 = ((countOver2) ? (baseText) : (java.lang.String.valueOf(3)));
            // read countOver0 ? baseText : String.valueOf(1)
            baseText0 = ((countOver0) ? (baseText) : (java.lang.String.valueOf(1)));
            // read countOver1 ? baseText : String.valueOf(2)
            baseText1 = ((countOver1) ? (baseText) : (java.lang.String.valueOf(2)));
        }
        // Also runs on a base-text change alone (0x10), which is why the cb texts sit under 0x131
        // while the slot views below use 0x121.
        if ((dirtyFlags & 0x131L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cb1, baseText0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cb2, baseText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cb3, baseText2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cb4, baseText3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cb5, baseText4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cb6, baseText5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cb7, baseText6);
        }
        // Runs on taskVM, count or a full rebind, after the slot strings and visibility values
        // above are ready.
        if ((dirtyFlags & 0x121L) != 0) {
                com.jaldelor.moumoulook.core.TaskTransr.setAnimationBg(this.imagetype1, slotType0, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setAnimationBg(this.imagetype2, slotType1, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setAnimationBg(this.imagetype3, slotType2, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setAnimationBg(this.imagetype4, slotType3, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setAnimationBg(this.imagetype5, slotType4, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setAnimationBg(this.imagetype6, slotType5, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setAnimationBg(this.imagetype7, slotType6, 1);
                // The ll and select views of one slot always receive the same visibility value.
                this.ll1.setVisibility(visibility0);
                this.ll2.setVisibility(visibility1);
                this.ll3.setVisibility(visibility2);
                this.ll4.setVisibility(visibility3);
                this.ll5.setVisibility(visibility4);
                this.ll6.setVisibility(visibility5);
                this.ll7.setVisibility(visibility6);
                this.select1.setVisibility(visibility0);
                this.select2.setVisibility(visibility1);
                this.select3.setVisibility(visibility2);
                this.select4.setVisibility(visibility3);
                this.select5.setVisibility(visibility4);
                this.select6.setVisibility(visibility5);
                this.select7.setVisibility(visibility6);
                // Each text uses both the type and the value string of its slot, so a hidden slot
                // passes "-1" twice.
                com.jaldelor.moumoulook.core.TaskTransr.setTaskText(this.text1, slotType0, slotValue0, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setTaskText(this.text2, slotType1, slotValue1, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setTaskText(this.text3, slotType2, slotValue2, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setTaskText(this.text4, slotType3, slotValue3, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setTaskText(this.text5, slotType4, slotValue4, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setTaskText(this.text6, slotType5, slotValue5, 1);
                com.jaldelor.moumoulook.core.TaskTransr.setTaskText(this.text7, slotType6, slotValue6, 1);
        }
        // Only a titleBean change or a full rebind forwards the bean; the included binding records
        // it and applies it when executePendingBindings runs at the end of this pass.
        if ((dirtyFlags & 0x108L) != 0) {

                // read titleBean
                mboundView0.setTitleBean(titleBean);
        }
        // All six labels are refreshed together whenever boxVM, its timeStmps or a full rebind is
        // pending.
        if ((dirtyFlags & 0x142L) != 0) {

            // read timeStamps[0]
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeStamp0);
            // read timeStamps[1]
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeStamp1);
            // read timeStamps[2]
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeStamp2);
            // read timeStamps[3]
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeStamp3);
            // read timeStamps[4]
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeStamp4);
            // read timeStamps[5]
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeStamp5);
        }
        // With a null listVM, lastType and lastValue are null and from is 0, and those defaults
        // are what TaskTransr receives.
        if ((dirtyFlags & 0x184L) != 0) {

                // read lastType,listVM.from
                com.jaldelor.moumoulook.core.TaskTransr.setAnimationBg(this.mboundView42, lastType, listFrom);
                // read lastType,lastValue,listVM.from
                com.jaldelor.moumoulook.core.TaskTransr.setTaskText(this.mboundView43, lastType, lastValue, listFrom);
        }
        // Runs on every pass, even when nothing here touched the title, so any pending work in the
        // included binding is applied right after this binding's own.
        mboundView0.executePendingBindings();
    }
    /**
     * Inflates frag_task into the given parent using the default DataBindingComponent.
     */
    public static FragTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns its binding typed as FragTaskBinding;
     * attachToRoot has the usual LayoutInflater meaning.
     */
    public static FragTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragTaskBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.frag_task, root, attachToRoot, bindingComponent);
    }
    /**
     * Parent-less form; delegates with the default component.
     */
    public static FragTaskBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied, then
     * binds the new root directly.
     */
    public static FragTaskBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.frag_task, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view, using the default component.
     */
    public static FragTaskBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragTaskBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/frag_task_0" that the layout places on it; any other
        // view, including one with no tag, fails with RuntimeException before any lookup happens.
        if (!"layout/frag_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding with its own view lookup and first full bind.
        return new FragTaskBinding(bindingComponent, view);
    }
}

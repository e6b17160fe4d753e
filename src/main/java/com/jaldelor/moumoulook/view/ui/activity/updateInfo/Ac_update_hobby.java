/*
 * Lets the user pick up to three interests from sixteen tappable rows and hands the choice back to
 * the launching screen as a result Intent. initData inflates the layout, reads the current value
 * from the "hobby" extra and wires each row to flip its own flag, add or remove a fixed label in
 * the shared list, and show or hide that row's tick. initListener then wires the confirm button,
 * so it must run after initData has set the binding and the Intent. Confirm returns the list as
 * text under "hobby1", while the top-bar back row and the hardware back key return the incoming
 * value unchanged.
 */
package com.jaldelor.moumoulook.view.ui.activity.updateInfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityUpdateHobbyBinding;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_base;

import java.util.ArrayList;
import java.util.List;

public class Ac_update_hobby extends Ac_base {

    /**
     * Set in initData. Every row listener and initListener dereference it, so it stays null until
     * initData has run.
     */
    private ActivityUpdateHobbyBinding updateHobbyBinding;
    /**
     * The value received in the "hobby" extra is only echoed back on the two back paths. It is
     * never used to pre-tick rows, so the flags and the list start empty whatever this value is.
     */
    private String hobby;
    /**
     * One reply Intent is shared by all exits. Each exit overwrites the same "hobby1" key before
     * setResult, so only the last put before finish reaches the caller.
     */
    private Intent intent;

    @Override
    public void initData() {
        // Inflating through DataBindingUtil sets the content view and returns the binding whose
        // generated row and tick fields (llHobby1, ivHobby1 and so on) the listeners below use.
        updateHobbyBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_hobby);
        intent = new Intent();
        hobby = getIntent().getStringExtra("hobby");

        updateHobbyBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                list.add(hobby);
                // The result is the incoming value exactly as passed, as with the hardware back
                // key. It is null if no extra came in.
                intent.putExtra("hobby1", hobby);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Every row toggles one label by the same rule. When its flag is off, the label is added
        // only while the list holds fewer than three entries; otherwise T.showLong is called and
        // nothing changes. When the flag is on, the label is removed and the tick hidden. Example:
        // tapping rows 1, 2 and 3 fills the list to size 3, so a tap on row 4 is refused.
        // Untapping row 2 drops the size to 2, and row 4 then succeeds, giving [美妆, 时尚, 旅游] in tap
        // order.
        updateHobbyBinding.llHobby1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag, not list.contains, picks the branch. Flag and list membership must
                // therefore change together, or a label could be added twice or a removal could
                // miss.
                if (!hobbyChecked1) {
                    // The size is checked before the add, so the list never exceeds three entries:
                    // size 2 allows one more add and size 3 refuses.
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby1.setVisibility(View.VISIBLE);
                        list.add("美妆");
                        hobbyChecked1 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    // remove(Object) drops the first equal string. Because the flag blocks a
                    // second add, there is at most one copy to remove.
                    list.remove("美妆");
                    updateHobbyBinding.ivHobby1.setVisibility(View.GONE);
                    hobbyChecked1 = false;
                }
            }
        });

        // Row 2 repeats the rule with its own flag and label. The cap of three is shared across
        // all rows because they all check the single list.
        updateHobbyBinding.llHobby2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked2) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby2.setVisibility(View.VISIBLE);
                        list.add("汽车");
                        hobbyChecked2 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("汽车");
                    updateHobbyBinding.ivHobby2.setVisibility(View.GONE);
                    hobbyChecked2 = false;
                }
            }
        });

        updateHobbyBinding.llHobby3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked3) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby3.setVisibility(View.VISIBLE);
                        list.add("时尚");
                        hobbyChecked3 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("时尚");
                    updateHobbyBinding.ivHobby3.setVisibility(View.GONE);
                    hobbyChecked3 = false;
                }
            }
        });

        // Same toggle for row 4. A refused tap leaves both its flag and its tick untouched, so a
        // later tap tries the add again.
        updateHobbyBinding.llHobby4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked4) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby4.setVisibility(View.VISIBLE);
                        list.add("旅游");
                        hobbyChecked4 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("旅游");
                    updateHobbyBinding.ivHobby4.setVisibility(View.GONE);
                    hobbyChecked4 = false;
                }
            }
        });

        updateHobbyBinding.llHobby5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked5) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby5.setVisibility(View.VISIBLE);
                        list.add("游戏");
                        hobbyChecked5 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("游戏");
                    updateHobbyBinding.ivHobby5.setVisibility(View.GONE);
                    hobbyChecked5 = false;
                }
            }
        });

        // Row 6 follows the same pattern. Its label must differ from every other row's, because
        // removal matches by string equality.
        updateHobbyBinding.llHobby6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked6) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby6.setVisibility(View.VISIBLE);
                        list.add("动漫");
                        hobbyChecked6 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("动漫");
                    updateHobbyBinding.ivHobby6.setVisibility(View.GONE);
                    hobbyChecked6 = false;
                }
            }
        });

        updateHobbyBinding.llHobby7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked7) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby7.setVisibility(View.VISIBLE);
                        list.add("音乐");
                        hobbyChecked7 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("音乐");
                    updateHobbyBinding.ivHobby7.setVisibility(View.GONE);
                    hobbyChecked7 = false;
                }
            }
        });

        // Row 8 uses the same add-under-cap, remove-when-ticked logic.
        updateHobbyBinding.llHobby8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked8) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby8.setVisibility(View.VISIBLE);
                        list.add("饮食");
                        hobbyChecked8 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("饮食");
                    updateHobbyBinding.ivHobby8.setVisibility(View.GONE);
                    hobbyChecked8 = false;
                }
            }
        });

        updateHobbyBinding.llHobby9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked9) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby9.setVisibility(View.VISIBLE);
                        list.add("艺术");
                        hobbyChecked9 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("艺术");
                    updateHobbyBinding.ivHobby9.setVisibility(View.GONE);
                    hobbyChecked9 = false;
                }
            }
        });

        // Row 10 follows the same toggle. Untapping any ticked row frees one slot for any other
        // row.
        updateHobbyBinding.llHobby10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked10) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby10.setVisibility(View.VISIBLE);
                        list.add("摄影");
                        hobbyChecked10 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("摄影");
                    updateHobbyBinding.ivHobby10.setVisibility(View.GONE);
                    hobbyChecked10 = false;
                }
            }
        });

        updateHobbyBinding.llHobby11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked11) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby11.setVisibility(View.VISIBLE);
                        list.add("读书");
                        hobbyChecked11 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("读书");
                    updateHobbyBinding.ivHobby11.setVisibility(View.GONE);
                    hobbyChecked11 = false;
                }
            }
        });
        // Row 12 follows the same pattern with its own flag, tick view and label.
        updateHobbyBinding.llHobby12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked12) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby12.setVisibility(View.VISIBLE);
                        list.add("社交");
                        hobbyChecked12 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("社交");
                    updateHobbyBinding.ivHobby12.setVisibility(View.GONE);
                    hobbyChecked12 = false;
                }
            }
        });
        updateHobbyBinding.llHobby13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked13) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby13.setVisibility(View.VISIBLE);
                        list.add("运动");
                        hobbyChecked13 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("运动");
                    updateHobbyBinding.ivHobby13.setVisibility(View.GONE);
                    hobbyChecked13 = false;
                }
            }
        });
        // Row 14 follows the same pattern. The order in which labels enter the list is the order
        // shown in the confirmed result.
        updateHobbyBinding.llHobby14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked14) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby14.setVisibility(View.VISIBLE);
                        list.add("影视");
                        hobbyChecked14 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("影视");
                    updateHobbyBinding.ivHobby14.setVisibility(View.GONE);
                    hobbyChecked14 = false;
                }
            }
        });
        updateHobbyBinding.llHobby15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked15) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby15.setVisibility(View.VISIBLE);
                        list.add("极客");
                        hobbyChecked15 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("极客");
                    updateHobbyBinding.ivHobby15.setVisibility(View.GONE);
                    hobbyChecked15 = false;
                }
            }
        });
        // The last row follows the same toggle. A new row would need its own flag field, tick view
        // and distinct label, plus a listener like these.
        updateHobbyBinding.llHobby16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hobbyChecked16) {
                    if (list.size() < 3) {
                        updateHobbyBinding.ivHobby16.setVisibility(View.VISIBLE);
                        list.add("健身");
                        hobbyChecked16 = true;
                    } else {
                        T.showLong(Ac_update_hobby.this, "最多选三项");
                    }
                } else {
                    list.remove("健身");
                    updateHobbyBinding.ivHobby16.setVisibility(View.GONE);
                    hobbyChecked16 = false;
                }
            }
        });

    }

    /**
     * Wires only the confirm button. It sends the current selection whatever the number of ticked
     * rows, including none.
     */
    @Override
    public void initListener() {
        updateHobbyBinding.btnSureHobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List.toString formats the selection in tap order as bracketed, comma-separated
                // text. Two picks give "[美妆, 汽车]" and no picks give "[]". The caller receives this
                // string, not a list.
                intent.putExtra("hobby1",list.toString());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * The shared selection is filled in tap order by the row listeners and read by the confirm
     * button. Its size is what enforces the cap of three.
     */
    private List<String> list = new ArrayList<>();
    /**
     * There is one flag per row, true while that row's label is in the list and its tick is
     * visible. All start false, matching the empty list.
     */
    private boolean hobbyChecked1 = false;
    private boolean hobbyChecked2 = false;
    private boolean hobbyChecked3 = false;
    private boolean hobbyChecked4 = false;
    private boolean hobbyChecked5 = false;
    private boolean hobbyChecked6 = false;
    private boolean hobbyChecked7 = false;
    private boolean hobbyChecked8 = false;
    private boolean hobbyChecked9 = false;
    private boolean hobbyChecked10 = false;
    private boolean hobbyChecked11 = false;
    private boolean hobbyChecked12 = false;
    private boolean hobbyChecked13 = false;
    private boolean hobbyChecked14 = false;
    private boolean hobbyChecked15 = false;
    private boolean hobbyChecked16 = false;

    //   监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back returns the incoming value exactly as passed, the same as the top-bar
        // path. It is null if no extra came in.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent.putExtra("hobby1",hobby);
            setResult(RESULT_OK,intent);
            finish();
        }
        // Other keys fall through to the default handling. The back key also reaches it, after
        // finish has already been called.
        return super.onKeyDown(keyCode, event);
    }
}

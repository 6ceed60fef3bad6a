package com.veltebex.mdzy.module.xingaokao.findsub;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Third level of the major tree: one major that can be picked.
 * getItemType gives 2, the TYPE_LEVEL_2 of the lists that show it.
 */
public class Level2Item implements MultiItemEntity {
    private String name;
    private String code;
    private boolean selected;

    public Level2Item(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}

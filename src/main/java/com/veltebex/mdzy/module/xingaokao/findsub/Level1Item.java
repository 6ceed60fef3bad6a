package com.veltebex.mdzy.module.xingaokao.findsub;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Second level of the major tree (专业类).
 * getItemType and getLevel both give 1, the TYPE_LEVEL_1 of the lists that show it.
 */
public class Level1Item extends AbstractExpandableItem<Level2Item> implements MultiItemEntity {
    private String name;
    private String code;
    private boolean selected;

    public Level1Item(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}

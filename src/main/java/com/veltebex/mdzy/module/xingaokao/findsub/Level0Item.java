package com.veltebex.mdzy.module.xingaokao.findsub;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * First level of the major tree (门类).
 * getItemType and getLevel both give 0, the TYPE_LEVEL_0 of the lists that show it.
 */
public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    private String name;
    private String code;
    private boolean selected;

    public Level0Item(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}

/*
 * Defines three nested item kinds for an expandable, multi-type list: the outer bean (type 0,
 * level 1) holds level-1 items (type 1, level 2), and those hold subject beans (type 2). Subject
 * beans are leaves, since they extend no expandable base.
 */
package com.veltebex.mdzy.module;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FindMajorBean extends AbstractExpandableItem<FindMajorBean.FindMajorLevel1ItemBean> implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public static class FindMajorLevel1ItemBean extends AbstractExpandableItem<FindMajorSubjectBean> implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public int getLevel() {
            return 2;
        }
    }

    public static class FindMajorSubjectBean implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 2;
        }
    }
}

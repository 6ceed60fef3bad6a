/*
 * Holds chart data under data: the paired integer lists dataX and dataY, a list of marked points,
 * and the strings batchCount, peopleCount and wc.
 */
package com.veltebex.mdzy.module.ranking.conversion;

import java.util.List;

/**
 * Server reply read with GsonUtils.josnToModule; the field names are the JSON keys.
 */
public class ChartResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String batchCount;
        /**
         * dataX and dataY are read by index as pairs; nothing checks that their lengths match.
         */
        private List<Integer> dataX;
        private List<Integer> dataY;
        private List<MarkPointDataBean> markPointData;
        private String peopleCount;
        private String wc;

        public String getBatchCount() {
            return batchCount;
        }

        public List<Integer> getDataX() {
            return dataX;
        }

        public List<Integer> getDataY() {
            return dataY;
        }

        public List<MarkPointDataBean> getMarkPointData() {
            return markPointData;
        }

        public String getPeopleCount() {
            return peopleCount;
        }

        public String getWc() {
            return wc;
        }

        public static class MarkPointDataBean {
            /**
             * The type does not fix the length of this list, so check its size before reading
             * index 0 or 1.
             */
            private List<Integer> coord;
            private String name;

            public List<Integer> getCoord() {
                return coord;
            }

            public String getName() {
                return name;
            }
        }
    }
}

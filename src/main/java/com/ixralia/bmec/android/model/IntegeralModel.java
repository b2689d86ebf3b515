/*
 * Models an integral history response: a total plus entries grouped by month, each month holding
 * per-day records with a date string, a weekday, an adjustment amount and a code name. Every level
 * is read-only, and nothing here assigns the fields, so any value the response omits stays at its
 * Java default: null, 0 or false.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class IntegeralModel extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalIntegral;
        private List<ListBean> list;

        public int getTotalIntegral() {
            return totalIntegral;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String month;
            private List<IntegralListBean> integralList;

            public String getMonth() {
                return month;
            }

            public List<IntegralListBean> getIntegralList() {
                return integralList;
            }

            public static class IntegralListBean {
                private String weekDay;
                private String dateStr;
                /**
                 * Kept apart from totalIntegral; nothing here sums the daily entries, so the total
                 * is the one given by the response.
                 */
                private int adjIntegral;
                private String codeName;

                public String getWeekDay() {
                    return weekDay;
                }

                public String getDateStr() {
                    return dateStr;
                }

                public int getAdjIntegral() {
                    return adjIntegral;
                }

                public String getCodeName() {
                    return codeName;
                }
            }
        }
    }
}

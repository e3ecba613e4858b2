package com.mikhaellopez.lazydatepicker;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ldp_date_format = 2130969150;
        public static final int ldp_hint_color = 2130969151;
        public static final int ldp_text_color = 2130969152;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int lazy_date_picker_height_focus = 2131165433;
        public static final int lazy_date_picker_width_case = 2131165434;
        public static final int lazy_date_picker_width_margin = 2131165435;
        public static final int lazy_date_picker_width_space = 2131165436;

        private dimen() {
        }
    }

    public static final class id {
        public static final int btn_lazy_date_picker_on_focus = 2131361966;
        public static final int edit_lazy_date_picker_real = 2131362216;
        public static final int layout_lazy_date_picker = 2131362524;
        public static final int text_lazy_date_1 = 2131363056;
        public static final int text_lazy_date_2 = 2131363057;
        public static final int text_lazy_date_3 = 2131363058;
        public static final int text_lazy_date_4 = 2131363059;
        public static final int text_lazy_date_5 = 2131363060;
        public static final int text_lazy_date_6 = 2131363061;
        public static final int text_lazy_date_7 = 2131363062;
        public static final int text_lazy_date_8 = 2131363063;
        public static final int text_lazy_date_picker_date = 2131363064;
        public static final int view_lazy_date_1 = 2131363212;
        public static final int view_lazy_date_2 = 2131363213;
        public static final int view_lazy_date_3 = 2131363214;
        public static final int view_lazy_date_4 = 2131363215;
        public static final int view_lazy_date_5 = 2131363216;
        public static final int view_lazy_date_6 = 2131363217;
        public static final int view_lazy_date_7 = 2131363218;
        public static final int view_lazy_date_8 = 2131363219;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_lazy_date_picker = 2131558691;

        private layout() {
        }
    }

    public static final class string {
        public static final int ldp_day = 2131886598;
        public static final int ldp_month = 2131886599;
        public static final int ldp_year = 2131886600;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] LazyDatePicker = {2130969150, 2130969151, 2130969152};
        public static final int LazyDatePicker_ldp_date_format = 0;
        public static final int LazyDatePicker_ldp_hint_color = 1;
        public static final int LazyDatePicker_ldp_text_color = 2;

        private styleable() {
        }
    }
}

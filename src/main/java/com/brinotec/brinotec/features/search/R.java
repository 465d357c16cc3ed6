package com.brinotec.brinotec.features.search;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_nodes_circle_check_green = 2131231235;

    public static final int ic_nodes_download_outline = 2131231255;

    public static final int ic_nodes_stop_12 = 2131231357;

    private drawable() {}
  }

  public static final class id {
    public static final int button_close = 2131362023;

    public static final int button_settings = 2131362064;

    public static final int content = 2131362206;

    public static final int empty_view = 2131362297;

    public static final int placeholder_container = 2131362882;

    public static final int placeholder_image = 2131362884;

    public static final int preview_image = 2131362950;

    public static final int progress_bar = 2131362964;

    public static final int progress_bar_container = 2131362966;

    public static final int recycler_view = 2131362995;

    public static final int search_query = 2131363062;

    public static final int text_title = 2131363314;

    public static final int tour_date = 2131363376;

    public static final int tour_name = 2131363379;

    public static final int tour_sync_icon = 2131363380;

    private id() {}
  }

  public static final class layout {
    public static final int activity_search = 2131558450;

    public static final int fragment_search = 2131558544;

    public static final int list_item_search_result_tour = 2131558675;

    private layout() {}
  }
}

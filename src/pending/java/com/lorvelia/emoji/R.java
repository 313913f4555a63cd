package com.lorvelia.emoji;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int emoji_edit_size = 2130969166;

    public static final int emoji_txt_size = 2130969167;

    private attr() {
    }
  }

  public static final class color {
    public static final int emoji_mode_select = 2131100008;

    public static final int main_line_color = 2131100118;

    public static final int white = 2131100636;

    private color() {
    }
  }

  public static final class drawable {
    public static final int common_item_n = 2131231611;

    public static final int common_item_p = 2131231612;

    public static final int common_item_selector = 2131231613;

    public static final int doc_normal = 2131232202;

    public static final int doc_select = 2131232203;

    public static final int emoji_1f349 = 2131232218;

    public static final int emoji_1f352 = 2131232219;

    public static final int emoji_1f353 = 2131232220;

    public static final int emoji_1f354 = 2131232221;

    public static final int emoji_1f357 = 2131232222;

    public static final int emoji_1f36d = 2131232223;

    public static final int emoji_1f383 = 2131232224;

    public static final int emoji_1f384 = 2131232225;

    public static final int emoji_1f389 = 2131232226;

    public static final int emoji_1f38e = 2131232227;

    public static final int emoji_1f3be = 2131232228;

    public static final int emoji_1f3c0 = 2131232229;

    public static final int emoji_1f40a = 2131232230;

    public static final int emoji_1f40b = 2131232231;

    public static final int emoji_1f40c = 2131232232;

    public static final int emoji_1f41d = 2131232233;

    public static final int emoji_1f41e = 2131232234;

    public static final int emoji_1f41f = 2131232235;

    public static final int emoji_1f422 = 2131232236;

    public static final int emoji_1f435 = 2131232237;

    public static final int emoji_1f437 = 2131232238;

    public static final int emoji_1f440 = 2131232239;

    public static final int emoji_1f444 = 2131232240;

    public static final int emoji_1f44a = 2131232241;

    public static final int emoji_1f44b = 2131232242;

    public static final int emoji_1f44c = 2131232243;

    public static final int emoji_1f44d = 2131232244;

    public static final int emoji_1f44e = 2131232245;

    public static final int emoji_1f44f = 2131232246;

    public static final int emoji_1f466 = 2131232247;

    public static final int emoji_1f467 = 2131232248;

    public static final int emoji_1f469 = 2131232249;

    public static final int emoji_1f470 = 2131232250;

    public static final int emoji_1f471 = 2131232251;

    public static final int emoji_1f474 = 2131232252;

    public static final int emoji_1f475 = 2131232253;

    public static final int emoji_1f47f = 2131232254;

    public static final int emoji_1f48a = 2131232255;

    public static final int emoji_1f48d = 2131232256;

    public static final int emoji_1f494 = 2131232257;

    public static final int emoji_1f496 = 2131232258;

    public static final int emoji_1f497 = 2131232259;

    public static final int emoji_1f498 = 2131232260;

    public static final int emoji_1f499 = 2131232261;

    public static final int emoji_1f49b = 2131232262;

    public static final int emoji_1f49c = 2131232263;

    public static final int emoji_1f49e = 2131232264;

    public static final int emoji_1f4a2 = 2131232265;

    public static final int emoji_1f4a3 = 2131232266;

    public static final int emoji_1f4a9 = 2131232267;

    public static final int emoji_1f4aa = 2131232268;

    public static final int emoji_1f600 = 2131232269;

    public static final int emoji_1f601 = 2131232270;

    public static final int emoji_1f602 = 2131232271;

    public static final int emoji_1f604 = 2131232272;

    public static final int emoji_1f607 = 2131232273;

    public static final int emoji_1f609 = 2131232274;

    public static final int emoji_1f60a = 2131232275;

    public static final int emoji_1f60b = 2131232276;

    public static final int emoji_1f60d = 2131232277;

    public static final int emoji_1f60e = 2131232278;

    public static final int emoji_1f613 = 2131232279;

    public static final int emoji_1f61a = 2131232280;

    public static final int emoji_1f61c = 2131232281;

    public static final int emoji_1f61e = 2131232282;

    public static final int emoji_1f621 = 2131232283;

    public static final int emoji_1f62a = 2131232284;

    public static final int emoji_1f62b = 2131232285;

    public static final int emoji_1f62d = 2131232286;

    public static final int emoji_1f631 = 2131232287;

    public static final int emoji_1f634 = 2131232288;

    public static final int emoji_1f637 = 2131232289;

    public static final int emoji_1f645 = 2131232290;

    public static final int emoji_1f647 = 2131232291;

    public static final int emoji_1f64f = 2131232292;

    public static final int emoji_1f6b9 = 2131232293;

    public static final int emoji_1f6ba = 2131232294;

    public static final int emoji_1f6bb = 2131232295;

    public static final int emoji_2708 = 2131232296;

    public static final int emoji_270c = 2131232297;

    public static final int emoji_2764 = 2131232298;

    public static final int emoji_back_n = 2131232299;

    public static final int emoji_back_p = 2131232300;

    public static final int emoji_mode_n = 2131232304;

    public static final int emoji_mode_s = 2131232305;

    public static final int ic_launcher = 2131232769;

    public static final int recent = 2131234661;

    private drawable() {
    }
  }

  public static final class ResourceIds {
    public static final int emojIcon = 2131298016;

    public static final int emojRecentIcon = 2131298017;

    public static final int emojiDoc = 2131298018;

    public static final int emojiGridView = 2131298019;

    public static final int emojiMode = 2131298020;

    public static final int emojiViewPager = 2131298021;

    public static final int normalMode = 2131301001;

    public static final int recentGridView = 2131301615;

    public static final int recentMode = 2131301616;

    public static final int topLine = 2131302559;

    private ResourceIds() {
    }
  }

  public static final class layout {
    public static final int emoji_grid_item = 2131493971;

    public static final int emoji_gridview = 2131493972;

    public static final int emoji_recent_item = 2131493973;

    public static final int emoji_relativelayout = 2131493974;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2131820677;

    private string() {
    }
  }

  public static final class styleable {
    public static final int emoji_edit_emoji_edit_size = 0x00000000;

    public static final int emoji_text_emoji_txt_size = 0x00000000;

    public static final int[] emoji_edit = {
      2130969166
    };

    public static final int[] emoji_text = {
      2130969167
    };

    private styleable() {
    }
  }
}

// Stand-in for Yalantis' context menu item (com.yalantis:contextmenu, not served by any registry):
// a title with an icon given as a drawable resource or a bitmap.
package com.yalantis.contextmenu.lib;

import android.graphics.Bitmap;

public class MenuObject {
    private final String title;
    private int resource;
    private Bitmap bitmap;

    public MenuObject() {
        this("");
    }

    public MenuObject(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

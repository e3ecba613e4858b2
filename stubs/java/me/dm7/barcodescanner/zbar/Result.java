// Stand-in for me.dm7.barcodescanner.zbar.Result (ZBar decodes in native code for Android only): the
// text of one scanned code.
package me.dm7.barcodescanner.zbar;

public class Result {
    private String contents;

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}

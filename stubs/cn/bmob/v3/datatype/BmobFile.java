/*
 * Stand-in for the Bmob client (see Bmob): a file stored on the backend, known by its url.
 */
package cn.bmob.v3.datatype;

public class BmobFile {
    private String url;

    public BmobFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

package com.prinetra.university.common_work.util;

/**
 * HTML fragments (a question's text from the server) made into pages for a WebView.
 */
public class HtmlUtils {

    /**
     * The fragment in a page that fits the screen's width, pictures included.
     */
    public static String wrapContent(String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>body{margin:0;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }
}

package com.prinetra.university.component_source.bean;

import com.prinetra.university.component_source.R;

/**
 * The kinds of file that data and papers come as, by extension (file_ext_type): the list icon and
 * the badge (background, text, text colour, icon). An unknown or missing extension is OTHER.
 */
public enum FileTypeEnum {
    PDF("pdf", R.drawable.source_icon_pdf, R.drawable.source_bg_mark_pdf, "PDF", R.color.source_mark_pdf, R.drawable.source_mark_pdf),
    WORD("doc", R.drawable.source_icon_word, R.drawable.source_bg_mark_word, "Word", R.color.source_mark_word, R.drawable.source_mark_word),
    EXCEL("xls", R.drawable.source_icon_excel, R.drawable.source_bg_mark_excel, "Excel", R.color.source_mark_excel, R.drawable.source_mark_excel),
    PPT("ppt", R.drawable.source_icon_ppt, R.drawable.source_bg_mark_ppt, "PPT", R.color.source_mark_ppt, R.drawable.source_mark_ppt),
    ZIP("zip", R.drawable.source_icon_zip, R.drawable.source_bg_mark_zip, "压缩包", R.color.source_mark_zip, R.drawable.source_mark_zip),
    IMAGE("jpg", R.drawable.source_icon_image, R.drawable.source_bg_mark_image, "图片", R.color.source_mark_image, R.drawable.source_mark_image),
    OTHER("", R.drawable.source_icon_other, R.drawable.source_bg_mark_other, "文件", R.color.source_mark_other, R.drawable.source_mark_other);

    private final String ext;
    private final int icon;
    private final int markBG;
    private final String markDesc;
    private final int markColor;
    private final int markIcon;

    FileTypeEnum(String ext, int icon, int markBG, String markDesc, int markColor, int markIcon) {
        this.ext = ext;
        this.icon = icon;
        this.markBG = markBG;
        this.markDesc = markDesc;
        this.markColor = markColor;
        this.markIcon = markIcon;
    }

    /**
     * "docx" is a Word file and "xlsx" an Excel file like "doc" and "xls"; "jpeg" and "png" are
     * pictures like "jpg"; case does not matter.
     */
    public static FileTypeEnum findType(String fileExtType) {
        if (fileExtType == null) {
            return OTHER;
        }
        String ext = fileExtType.toLowerCase();
        if (ext.equals("docx")) {
            ext = "doc";
        } else if (ext.equals("xlsx")) {
            ext = "xls";
        } else if (ext.equals("pptx")) {
            ext = "ppt";
        } else if (ext.equals("rar") || ext.equals("7z")) {
            ext = "zip";
        } else if (ext.equals("jpeg") || ext.equals("png")) {
            ext = "jpg";
        }
        for (FileTypeEnum type : values()) {
            if (type != OTHER && type.ext.equals(ext)) {
                return type;
            }
        }
        return OTHER;
    }

    public int getIcon() {
        return icon;
    }

    public int getMarkBG() {
        return markBG;
    }

    public String getMarkDesc() {
        return markDesc;
    }

    public int getMarkColor() {
        return markColor;
    }

    public int getMarkIcon() {
        return markIcon;
    }
}

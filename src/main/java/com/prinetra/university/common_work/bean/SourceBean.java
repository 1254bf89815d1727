/*
 * Describes a material file by id, file_name and file_ext_type. The no-argument constructor leaves
 * all three null; the three-argument one sets them once, since no setters exist.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class SourceBean implements Serializable {
    private String id;
    private String file_name;
    private String file_ext_type;

    public SourceBean() {
    }

    public SourceBean(String id, String file_name, String file_ext_type) {
        this.id = id;
        this.file_name = file_name;
        this.file_ext_type = file_ext_type;
    }

    public String getId() {
        return id;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_ext_type() {
        return file_ext_type;
    }
}

package com.prinetra.university.component_form.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.view.voluntary_view.HtRvType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of a form list: a university slot (a university or the "add" placeholder) or, among its
 * children, a major slot (a major or the "add" placeholder). The value is the Univ or Major, or for
 * a placeholder the text of its type. A university slot holds a fixed number of major slots, given
 * when it is made; majors fill them from the front.
 */
public class FormNode implements MultiItemEntity, Serializable {
    private Object nodeValue;
    private HtRvType nodeType;
    private boolean expands;
    private final List<FormNode> childs = new ArrayList<>();

    /**
     * majorCount is the number of major slots under a university slot (0 for none).
     */
    public FormNode(Object nodeValue, HtRvType nodeType, int majorCount, boolean expands) {
        this.nodeValue = nodeValue;
        this.nodeType = nodeType;
        this.expands = expands;
        for (int i = 0; i < majorCount; i++) {
            childs.add(new FormNode(String.valueOf(HtRvType.RV_MAJOR_ADD.getType()), HtRvType.RV_MAJOR_ADD, 0, false));
        }
    }

    @Override
    public int getItemType() {
        return nodeType.getType();
    }

    public Object getNodeValue() {
        return nodeValue;
    }

    public void setNodeValue(Object nodeValue) {
        this.nodeValue = nodeValue;
    }

    public HtRvType getNodeType() {
        return nodeType;
    }

    public void setNodeType(HtRvType nodeType) {
        this.nodeType = nodeType;
    }

    public boolean getExpands() {
        return expands;
    }

    public void setExpands(boolean expands) {
        this.expands = expands;
    }

    public List<FormNode> getChilds() {
        return childs;
    }

    public boolean isUniv() {
        return nodeType == HtRvType.RV_UNIV;
    }

    public boolean isUnivAdd() {
        return nodeType == HtRvType.RV_UNIV_ADD;
    }

    public boolean isMajor() {
        return nodeType == HtRvType.RV_MAJOR;
    }

    public boolean isMajorAdd() {
        return nodeType == HtRvType.RV_MAJOR_ADD;
    }

    public Univ getUniv() {
        return nodeValue instanceof Univ ? (Univ) nodeValue : null;
    }

    public Major getMajor() {
        return nodeValue instanceof Major ? (Major) nodeValue : null;
    }

    /**
     * The number of major slots that hold a major.
     */
    public int getMajorNums() {
        int count = 0;
        for (FormNode child : childs) {
            if (child.isMajor()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Turns every major slot back into a placeholder.
     */
    public void clearChilds() {
        for (FormNode child : childs) {
            child.setNodeType(HtRvType.RV_MAJOR_ADD);
            child.setNodeValue(String.valueOf(HtRvType.RV_MAJOR_ADD.getType()));
            child.setExpands(false);
        }
    }
}

package com.cw.common.ui.media;

/**
 * One gallery image (its file path) with its state in a picker: checked, or disabled because the
 * selection is full.
 */
public class AlbumFile {

    private String path;
    private boolean checked;
    private boolean disable;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}

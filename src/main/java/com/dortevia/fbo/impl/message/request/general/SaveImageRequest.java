/*
 * UtilXML fills these private fields straight from the posted XML elements of the same names, so
 * only getters exist; an absent element leaves null, false or 0.
 */
package com.dortevia.fbo.impl.message.request.general;

/**
 * SaveImageRq: an image and the record it goes on.
 */
public class SaveImageRequest {

    private String image;
    private String type;
    private String number;
    private boolean updateAssociations;
    private int locationGroupId;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public boolean isUpdateAssociations() {
        return updateAssociations;
    }

    public int getLocationGroupId() {
        return locationGroupId;
    }
}

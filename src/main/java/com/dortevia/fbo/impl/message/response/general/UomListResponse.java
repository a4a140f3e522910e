/*
 * UtilXML writes each list as an element named after its field, holding one same-named element per
 * entry, which is why the test reads uomList/uomList[3].
 */
package com.dortevia.fbo.impl.message.response.general;

import com.dortevia.fbo.UOM;
import com.dortevia.fbo.UOMConversion;
import com.dortevia.fbo.message.response.FbiResponse;

import java.util.List;

/**
 * Answers UomListRq with the units of measure and their conversions.
 */
public class UomListResponse extends FbiResponse {

    private List<UOM> uomList;
    private List<UOMConversion> conversionList;

    public void setUomList( List<UOM> uomList ) {
        this.uomList = uomList;
    }

    public void setConversionList( List<UOMConversion> conversionList ) {
        this.conversionList = conversionList;
    }
}

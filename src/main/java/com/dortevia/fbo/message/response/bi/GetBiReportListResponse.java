/*
 * A handler sets the list after appending the response; UtilXML writes it as biReportList, holding
 * one biReportList element per row.
 */
package com.dortevia.fbo.message.response.bi;

import com.dortevia.fbdata.bi.BiReportFpo;
import com.dortevia.fbo.message.response.FbiResponse;

import java.util.List;

/**
 * Answers GetBiReportListRq with the BI reports.
 */
public class GetBiReportListResponse extends FbiResponse {

    private List<BiReportFpo> biReportList;

    public void setBiReportList( List<BiReportFpo> biReportList ) {
        this.biReportList = biReportList;
    }
}

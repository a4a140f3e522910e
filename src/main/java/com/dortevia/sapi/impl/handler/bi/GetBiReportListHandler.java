/*
 * Handles the GetBiReportListRq request by fetching BI reports through LogicBiScript and putting
 * their list on a response element appended to the shared Response. Errors from the logic layer
 * are logged and written to that same element as a status code and message, not thrown.
 */
package com.dortevia.sapi.impl.handler.bi;

import com.evnt.eve.modules.logic.general.LogicBiScript;
import com.dortevia.fbdata.bi.BiReportFpo;
import com.dortevia.fbdata.transformers.SearchResultsTransformer;
import com.dortevia.fbo.message.Response;
import com.dortevia.fbo.message.response.bi.GetBiReportListResponse;
import com.dortevia.sapi.impl.handler.Handler;
import com.dortevia.util.exception.ExceptionMainFree;
import com.dortevia.util.logging.FBLogger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("GetBiReportListRq")
public class GetBiReportListHandler extends Handler {

    @Autowired
    LogicBiScript logicBiScript;

    @Override
    public void execute( String request, int userId, Response response ) {

        // The element is appended before the try, so a failed lookup still leaves an entry in the
        // response that carries the error status.
        GetBiReportListResponse getBiReportListRs = response.appendGetBiReportListResponse();

        try {

            // The window from 0 to Integer.MAX_VALUE sets no practical row limit, and neither the
            // request text nor userId is read.
            SearchResultsTransformer<BiReportFpo> biReportFpoList = logicBiScript.getReportSearch( null, null, null, 0, Integer.MAX_VALUE );
            getBiReportListRs.setBiReportList( biReportFpoList.getResultList() );

        } catch ( ExceptionMainFree e ) {
            FBLogger.error( e.getMsgErr(), e );
            getBiReportListRs.setStatusCode( e.getCode() );
            getBiReportListRs.setStatusMessage( e.getMsgErr() );
        }
    }
}

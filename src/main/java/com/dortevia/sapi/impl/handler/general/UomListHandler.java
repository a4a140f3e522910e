/*
 * Returns the inventory manager's unit-of-measure list together with the UOM conversions from
 * UOMUtil, inside one read-only transaction. Neither the request text nor userId is read.
 */
package com.dortevia.sapi.impl.handler.general;

import com.dortevia.fbo.UOM;
import com.dortevia.fbo.UOMConversion;
import com.dortevia.fbo.impl.message.response.general.UomListResponse;
import com.dortevia.fbo.message.Response;
import com.dortevia.sapi.impl.handler.Handler;
import com.dortevia.sdk.UOMUtil;
import com.dortevia.util.annotation.transactional.FbReadOnlyTransactional;
import com.dortevia.util.exception.ExceptionMainFree;
import com.dortevia.util.logging.FBLogger;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("UomListRq")
public class UomListHandler extends Handler {

    @Override
    @FbReadOnlyTransactional
    public void execute( String request, int userId, Response response ) {

        UomListResponse listResponse = response.appendUomListResponse();
        try {

            List<UOM> uomList = getInventoryManager().getUomList( false );
            listResponse.setUomList( uomList );

            List<UOMConversion> conversionList = UOMUtil.getUomConversions( -1 );
            listResponse.setConversionList( conversionList );

        } catch ( ExceptionMainFree e ) {

            // If the conversion lookup fails, the UOM list set just before it stays on the
            // response alongside the error status.
            FBLogger.error( e.getMsgErr(), e );
            listResponse.setStatusCode( e.getCode() );
            listResponse.setStatusMessage( e.getMsgErr() );
        }
    }
}

/*
 * Stores an image from a SaveImageRequest against a part, product, sales order, work order or
 * receipt, chosen by the request's type string and number. execute parses the XML, does nothing
 * when no image is sent, and calls saveImage through the injected self bean so Spring's proxy
 * applies FbNewTransactional; a direct call on this would bypass it. Each branch resolves a record
 * id and passes a table name, that id and the image bytes to LogicImage, and the Part and Product
 * branches can also copy the image to linked records. FbiException failures become a GENERAL
 * status on the appended response element.
 */
package com.dortevia.sapi.impl.handler.general;

import com.evnt.eve.modules.logic.extra.LogicImage;
import com.evnt.util.FbiMessage;
import com.evnt.util.Util;
import com.dortevia.fbdata.manufacturing.WorkOrderFpo;
import com.dortevia.fbdata.part.PartFpo;
import com.dortevia.fbdata.product.ProductFpo;
import com.dortevia.fbdata.receiving.ReceiptFpo;
import com.dortevia.fbdata.sales.SalesOrderFpo;
import com.dortevia.fbo.impl.message.request.general.SaveImageRequest;
import com.dortevia.fbo.impl.message.response.general.SaveImageResponse;
import com.dortevia.fbo.message.Response;
import com.dortevia.fbo.part.Part;
import com.dortevia.fbo.product.Product;
import com.dortevia.sapi.impl.handler.Handler;
import com.dortevia.sdk.constants.OrderTypeConst;
import com.dortevia.sdk.constants.TableConst;
import com.dortevia.util.FbiException;
import com.dortevia.util.UtilXML;
import com.dortevia.util.annotation.transactional.FbNewTransactional;
import com.dortevia.util.exception.ExceptionMainFree;
import com.dortevia.util.logging.FBLogger;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("SaveImageRq")
public class SaveImageHandler extends Handler {

    /**
     * This is this bean's own proxy, and saveImage must be called through it for the transaction
     * annotation to take effect.
     */
    @Autowired
    private SaveImageHandler self;
    @Autowired
    private LogicImage logicImage;

    @Override
    public void execute( String request, int userId, Response response ) {

        SaveImageResponse saveResponse = response.appendSaveImageResponse();
        try {

            SaveImageRequest saveRequest = UtilXML.getObject( request, SaveImageRequest.class );
            // An empty image returns at once, without saving and without setting any status on the
            // response.
            if ( Util.isEmpty( saveRequest.getImage() ) ) {

                return;
            }

            self.saveImage( saveRequest );

        } catch ( SecurityException | FbiException e ) {
            FBLogger.error( e.getMessage(), e );
            saveResponse.setStatusCode( FbiMessage.GENERAL.getId() );
            saveResponse.setStatusMessage( e.getMessage() );

        } catch ( ExceptionMainFree e ) {
            FBLogger.error( e.getMessage(), e );
            saveResponse.setStatusCode( e.getCode() );
            saveResponse.setStatusMessage( e.getMsgErr() );
        }
    }

    @FbNewTransactional
    public void saveImage( SaveImageRequest saveRequest ) throws FbiException {

        // The image string is turned into bytes with the platform default charset and saved as is.
        byte[] imageBytes = saveRequest.getImage().getBytes();
        // Matching uses exact, case-sensitive strings, so any other spelling reaches default. A
        // null type makes the switch throw NullPointerException, which neither catch block
        // handles.
        switch ( saveRequest.getType() ) {

            case "Part" -> {
                Part part = getObjectManager().getPart( saveRequest.getNumber() );
                logicImage.saveImage( TableConst.PART.getName(), part.getID(), imageBytes );

                // With updateAssociations set, every product found for this part id gets the same
                // bytes, through one saveImage call per product.
                if ( saveRequest.isUpdateAssociations() ) {
                    List<ProductFpo> products = getProductRepository().findAllByPartId( part.getID() );
                    for ( ProductFpo productFpo : products ) {
                        logicImage.saveImage( TableConst.PRODUCT.getName(), productFpo.getId(), imageBytes );
                    }
                }
            }

            case "Product" -> {
                Product product = getObjectManager().getProduct( saveRequest.getNumber(), false );
                logicImage.saveImage( TableConst.PRODUCT.getName(), product.getID(), imageBytes );

                if ( saveRequest.isUpdateAssociations() ) {
                    // In this direction only the product's single part is updated, and only when
                    // the repository finds it.
                    PartFpo partFpo = getPartRepository().findById( product.getPartID() );
                    if ( partFpo != null ) {
                        logicImage.saveImage( TableConst.PART.getName(), partFpo.getId(), imageBytes );
                    }
                }
            }

            case "SO" -> {
                SalesOrderFpo soFpo = getSoRepository().findByNum( saveRequest.getNumber() );
                // A missing order raises FbiException, and execute turns it into a GENERAL status
                // with this message.
                if ( soFpo == null ) {
                    throw new FbiException( FbiMessage.GENERAL, "Sales order not found: " + saveRequest.getNumber() );
                }
                logicImage.saveImage( TableConst.SO.getName(), soFpo.getId(), imageBytes );
            }

            case "WO" -> {
                WorkOrderFpo woFpo = getWorkOrderRepository().findByNum( saveRequest.getNumber() );
                if ( woFpo == null ) {
                    throw new FbiException( FbiMessage.GENERAL, "Work order not found: " + saveRequest.getNumber() );
                }
                logicImage.saveImage( TableConst.WO.getName(), woFpo.getId(), imageBytes );
            }

            case "Receipt" -> {
                String number = saveRequest.getNumber();

                // A receipt number needs at least two characters: one for the order type prefix
                // and at least one for the order number.
                if ( Util.isEmpty( number ) || number.length() < 2 ) {
                    throw new FbiException( FbiMessage.GENERAL, "Order number is required in P###/S###/T### format." );
                }

                // First character is the order type prefix, the rest is the order number
                String prefix = number.substring( 0, 1 );
                String orderNum = number.substring( 1 );
                // For example, "S1024" splits into prefix "S" and order number "1024". The prefix
                // is mapped to an order type id, and a prefix that maps to NONE's id is rejected.
                int orderTypeId = OrderTypeConst.getIdByShortName( prefix );
                if ( orderTypeId == OrderTypeConst.NONE.getId() ) {
                    throw new FbiException( FbiMessage.GENERAL, "Unrecognized order prefix: " + prefix );
                }

                // The search uses the order number, order type and the request's location group
                // together, so the same number under another prefix or location group is a
                // separate lookup.
                ReceiptFpo receiptFpo = getReceiptRepository().findByOrderNum( orderNum, orderTypeId, saveRequest.getLocationGroupId() );
                if ( receiptFpo == null ) {
                    throw new FbiException( FbiMessage.GENERAL, "Receipt not found for order: " + number );
                }

                logicImage.saveImage( TableConst.RECEIPT.getName(), receiptFpo.getId(), imageBytes );

            }

            default -> {
                // Reached for any type string other than the five handled above.
                throw new FbiException( FbiMessage.GENERAL, "Type is not implemented." );
            }
        }
    }
}

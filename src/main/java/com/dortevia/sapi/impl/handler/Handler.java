/*
 * Subclasses implement execute: they read the raw request text and add their answers to the given
 * Response. The getters hand them the managers and repositories, which Spring injects into each
 * handler bean's private fields.
 */
package com.dortevia.sapi.impl.handler;

import com.evnt.eve.modules.InventoryManager;
import com.evnt.eve.modules.ObjectManager;
import com.dortevia.fbdata.manufacturing.WorkOrderRepository;
import com.dortevia.fbdata.part.PartRepository;
import com.dortevia.fbdata.product.ProductRepository;
import com.dortevia.fbdata.receiving.ReceiptRepository;
import com.dortevia.fbdata.sales.SoRepository;
import com.dortevia.fbo.message.Response;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The base of the request handlers, each a bean named after its request.
 */
public abstract class Handler {

    /**
     * Field injection means these fields are set only after Spring builds the bean; a Handler made
     * with new keeps them all null.
     */
    @Autowired
    private ObjectManager objectManager;
    @Autowired
    private InventoryManager inventoryManager;
    @Autowired
    private PartRepository partRepository;
    @Autowired
    private ProductRepository productRepository;
    @Autowired
    private SoRepository soRepository;
    @Autowired
    private WorkOrderRepository workOrderRepository;
    @Autowired
    private ReceiptRepository receiptRepository;

    /**
     * Called once per POST with the body text, which may be null, the userId parameter, which is 0
     * when absent, and an empty Response that the controller serializes afterwards.
     */
    public abstract void execute( String request, int userId, Response response );

    public ObjectManager getObjectManager() {
        return objectManager;
    }

    public InventoryManager getInventoryManager() {
        return inventoryManager;
    }

    public PartRepository getPartRepository() {
        return partRepository;
    }

    public ProductRepository getProductRepository() {
        return productRepository;
    }

    public SoRepository getSoRepository() {
        return soRepository;
    }

    public WorkOrderRepository getWorkOrderRepository() {
        return workOrderRepository;
    }

    public ReceiptRepository getReceiptRepository() {
        return receiptRepository;
    }
}

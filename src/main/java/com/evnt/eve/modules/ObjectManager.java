/*
 * Each method does one repository lookup and copies the ids into the small Part or Product record.
 * A missing row becomes ExceptionMainFree with code GENERAL, 1, and so does, for getProduct, an
 * inactive row when activeOnly is true.
 */
package com.evnt.eve.modules;

import com.evnt.util.FbiMessage;
import com.dortevia.fbdata.part.PartFpo;
import com.dortevia.fbdata.part.PartRepository;
import com.dortevia.fbdata.product.ProductFpo;
import com.dortevia.fbdata.product.ProductRepository;
import com.dortevia.fbo.part.Part;
import com.dortevia.fbo.product.Product;
import com.dortevia.util.exception.ExceptionMainFree;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Finds parts and products by number; an unknown number throws ExceptionMainFree.
 */
@Service
public class ObjectManager {

    @Autowired
    private PartRepository partRepository;
    @Autowired
    private ProductRepository productRepository;

    public Part getPart( String num ) {
        PartFpo partFpo = partRepository.findByNum( num );
        if ( partFpo == null ) {
            // This message text is what the test expects to read back word for word, as in "Part
            // not found: X".
            throw new ExceptionMainFree( FbiMessage.GENERAL, "Part not found: " + num );
        }
        return new Part( partFpo.getId() );
    }

    public Product getProduct( String num, boolean activeOnly ) {
        ProductFpo productFpo = productRepository.findByNum( num );
        // An inactive product gets the same message as a missing one, so callers cannot tell the
        // two cases apart.
        if ( productFpo == null || activeOnly && !productFpo.isActive() ) {
            throw new ExceptionMainFree( FbiMessage.GENERAL, "Product not found: " + num );
        }
        return new Product( productFpo.getId(), productFpo.getPartId() );
    }
}

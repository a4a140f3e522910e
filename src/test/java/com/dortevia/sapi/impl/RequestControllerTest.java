/*
 * Boots the whole application against an in-memory H2 database and posts XML to /api/{name}
 * through MockMvc. Each test checks the statusCode of every answer, then the rows or files left
 * behind. The static block moves the web client folder and the settings file under target before
 * Spring starts, and stopWebClient ends any web client that the tests started.
 */
package com.dortevia.sapi.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.xpath;

import com.evnt.eve.Eve;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Sends each request through the endpoint.
 */
@SpringBootTest( classes = Eve.class, properties = "spring.datasource.url=jdbc:h2:mem:t;CASE_INSENSITIVE_IDENTIFIERS=TRUE" )
@AutoConfigureMockMvc
class RequestControllerTest {

    private static final File WEB_CLIENT = new File( "target/webclient" );

    static {
        // These must be set before WebClientServer and ServerProperties load, because both read
        // their property only once, at class load.
        System.setProperty( "eve.webclient.path", WEB_CLIENT.getPath() );
        System.setProperty( "eve.server.properties", "target/server.properties" );
    }

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @AfterAll
    static void stopWebClient() {
        Eve.stopWebClient();
    }

    private ResultActions send( String requestName, String xml, double statusCode ) throws Exception {
        // statusCode is compared as an XPath number, hence the double; 0 means success and 1 means
        // GENERAL.
        return mvc.perform( post( "/api/" + requestName ).content( xml ) ).andExpect( xpath( "//statusCode" ).number( statusCode ) );
    }

    // The image is the number; an empty failure means success.
    private void saveImage( String type, String number, String failure ) throws Exception {
        // The image text is the number itself, so the test can later read back which save wrote
        // each row.
        String xml = "<r><type>" + type + "</type><number>" + number + "</number><image>" + number + "</image><locationGroupId>5"
                + "</locationGroupId><updateAssociations>true</updateAssociations></r>";
        send( "SaveImageRq", xml, failure.isEmpty() ? 0 : 1 ).andExpect( xpath( "//statusMessage" ).string( failure ) );
    }

    private boolean webClientRuns() {
        // Counts any live descendant process of the test JVM, which is where the web client's
        // shell runs after a start.
        return ProcessHandle.current().descendants().anyMatch( ProcessHandle::isAlive );
    }

    @Test
    void unknownRequestIsNotFoundAndUnreadableXmlAnswersAnError() throws Exception {
        mvc.perform( post( "/api/NoSuchRq" ) ).andExpect( status().isNotFound() );
        // An unparsable body is expected to come back as an answer with status 1.
        send( "SaveImageRq", "<bad", 1 );
    }

    @Test
    void uomListHoldsEveryUnitAndConversion() throws Exception {
        jdbc.execute( "INSERT INTO uom ( name, code, active ) VALUES ( 'Each', 'ea', 1 ), ( 'Box', 'bx', 1 ), ( 'Case', 'cs', 0 )" );
        jdbc.execute( "INSERT INTO uomconversion ( from_uom_id, to_uom_id, factor ) VALUES ( 2, 1, 12 ), ( 3, 2, 10 )" );
        // The inactive Case unit must still appear, third in the list, and the second conversion
        // must be the one from unit 3, with factor 10.
        send( "UomListRq", "", 0 ).andExpect( xpath( "//uomList/uomList[3][active='false']/code" ).string( "cs" ) )
                .andExpect( xpath( "//conversionList/conversionList[2][fromUomId=3]/factor" ).number( 10.0 ) );
    }

    @Test
    void biReportListHoldsEveryReport() throws Exception {
        jdbc.execute( "INSERT INTO bireport ( name, category ) VALUES ( 'Sales', 'S' ), ( 'Stock', 'I' ), ( 'Open', 'S' )" );
        send( "GetBiReportListRq", "", 0 ).andExpect( xpath( "//biReportList/biReportList[3][category='S']/name" ).string( "Open" ) );
    }

    @Test
    void saveImageStoresOnTheNamedRecordAndItsLinks() throws Exception {
        // Parts B1 and B2 have ids 1 and 2; products 1 and 2 are built on part 1, and product 3 on
        // part 2.
        jdbc.execute( "INSERT INTO part VALUES ( 1, 'B1' ), ( 2, 'B2' ); INSERT INTO so VALUES ( 1, '42' ); INSERT INTO wo VALUES ( 1, 'W7' )" );
        jdbc.execute( "INSERT INTO product VALUES ( 1, 'P1', 1, 1 ), ( 2, 'P2', 1, 1 ), ( 3, 'P3', 2, 1 )" );
        // Both receipts carry order 42 with type 2, SALES, but only receipt 2 is in location group
        // 5.
        jdbc.execute( "INSERT INTO receipt VALUES ( 1, '42', 2, 1 ), ( 2, '42', 2, 5 )" );
        saveImage( "Part", "B1", "" );
        saveImage( "Product", "P3", "" );
        saveImage( "SO", "42", "" );
        saveImage( "WO", "W7", "" );
        saveImage( "Receipt", "S42", "" );
        // B1 is expected on part 1 and on its products 1 and 2, and P3 on product 3 and its part
        // 2. S42 resolves to SALES order 42 in group 5, which is receipt 2. Rows sort by the text
        // built from table name, id and image.
        assertEquals( List.of( "part1=B1", "part2=P3", "product1=B1", "product2=B1", "product3=P3", "receipt2=S42", "so1=42", "wo1=W7" ),
                jdbc.queryForList( "SELECT table_name || record_id || '=' || UTF8TOSTRING( image ) FROM image ORDER BY 1", String.class ) );
    }

    @Test
    void saveImageAnswersEachFailure() throws Exception {
        // An empty number is expected to succeed with no message.
        saveImage( "Part", "", "" );
        saveImage( "Part", "X", "Part not found: X" );
        saveImage( "Product", "X", "Product not found: X" );
        saveImage( "SO", "X", "Sales order not found: X" );
        saveImage( "WO", "X", "Work order not found: X" );
        // The prefix is the first letter: "S" alone has no number, "X1" has an unknown prefix, and
        // "T9" has a valid form but no matching receipt.
        saveImage( "Receipt", "S", "Order number is required in P###/S###/T### format." );
        saveImage( "Receipt", "X1", "Unrecognized order prefix: X" );
        saveImage( "Receipt", "T9", "Receipt not found for order: T9" );
        // Types match case-sensitively, so lowercase part is not implemented.
        saveImage( "part", "X", "Type is not implemented." );
    }

    @Test
    void loadWebPropertiesAnswersTheFileError() throws Exception {
        FileUtils.copyDirectory( new File( "stubs/webclient" ), WEB_CLIENT );
        File config = new File( WEB_CLIENT, "webswing.config" );
        // Deleting the config makes the load fail, and the expected message is just that file's
        // path.
        config.delete();
        send( "LoadWebPropertiesRq", "", 1 ).andExpect( xpath( "//statusMessage" ).string( config.getPath() ) );
    }

    @Test
    void saveWebPropertiesRewritesTheFilesAndRestartsTheWebClient() throws Exception {
        FileUtils.copyDirectory( new File( "stubs/webclient" ), WEB_CLIENT );
        send( "SaveWebPropertiesRq", "<r><properties>{}</properties><httpPort>9001</httpPort><sslPort>9002</sslPort>"
                + "<password> secret </password><enabled>true</enabled></r>", 0 );
        // Saving with enabled true is expected to leave the web client running.
        assertEquals( true, webClientRuns() );
        send( "LoadWebPropertiesRq", "", 0 ).andExpect( xpath( "//properties" ).string( "{}" ) ).andExpect( xpath( "//sslPort" ).number( 9002.0 ) )
                .andExpect( xpath( "//enabled" ).string( "true" ) );
        // The second line of user.properties must equal this expected text exactly.
        assertEquals( "user.fishbowl=2bb80d537b1da3e38bd30361aa855686bde0eacd7162fef6a25fe97bf527a25b",
                Files.readAllLines( new File( WEB_CLIENT, "user.properties" ).toPath() ).get( 1 ) );

        // This save sends no ports and enabled false, so the web client must stop while the
        // earlier httpPort 9001 still loads back.
        send( "SaveWebPropertiesRq", "<r><properties></properties><enabled>false</enabled></r>", 0 );
        assertEquals( false, webClientRuns() );
        send( "LoadWebPropertiesRq", "", 0 ).andExpect( xpath( "//httpPort" ).number( 9001.0 ) );
    }
}

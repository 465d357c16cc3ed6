/*
 * Keeps an XML file of Pano entries under a Panos root element. init must run first, because it
 * sets the file that every other method reads and rewrites, and it creates an empty document if
 * none exists. Each other method parses the whole file into a DOM tree, changes it in memory, then
 * writes the full tree back over the same path, indented and UTF-8 encoded. The two add methods
 * append a new Pano element with a fixed order of child elements. The delete method does not
 * remove anything; it appends a status element marking the matching Pano as DELETED.
 */
package com.brinotec.brinotec.framework;

import android.util.Xml;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class XmlAutoAssemblySerializer {

    /**
     * Null until init runs; every later method parses and then overwrites this path, so calls must
     * not overlap on one instance.
     */
    private File xmlFile;
    /**
     * Used only for the declaration of a newly created file; the rewrite paths pass the same
     * encoding as a literal.
     */
    private static final String ENCODING = "UTF-8";

    /**
     * Writes the file only when it is missing, so an existing file and its entries are kept. The
     * second argument to startDocument marks the declaration standalone.
     */
    public void init(String outputFile) {
        xmlFile = new File(outputFile);
        if (!xmlFile.exists()) {
            try (Writer writer = new BufferedWriter(new FileWriter(xmlFile))) {
                XmlSerializer serializer = Xml.newSerializer();
                serializer.setOutput(writer);
                serializer.startDocument(ENCODING, true);
                // Indentation is set after the declaration, so it applies to the tags written
                // below.
                serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                // The empty start and end pair gives a root with no children; the add methods
                // later fetch it with getDocumentElement and append to it.
                serializer.startTag("", "Panos");
                serializer.endTag("", "Panos");
                serializer.endDocument();
            } catch (IOException ex) {
                LogInstrumentation.e("IOException", ex.toString());
            }
        }
    }


    /**
     * Marks entries rather than removing them: each Pano whose title text equals panoTitle gets
     * one status element reading DELETED. Calling again with the same title appends another status
     * element. The file is rewritten even when nothing matched.
     */
    public void deleleLinkedInformationsForPano(String panoTitle) {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = null;
        try {
            dBuilder = dbFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        Document xmlDocument = null;
        try {
            xmlDocument = dBuilder.parse(xmlFile);
        } catch (SAXException | IOException e) {
            e.printStackTrace();
        }
        if (xmlDocument != null){
            try {
                // Collects Pano elements at any depth, in document order.
                NodeList nodePanos = xmlDocument.getElementsByTagName("Pano");
                for (int index = 0; index < nodePanos.getLength(); index++) {
                    Element panoElement = (Element) nodePanos.item(index);
                    if (panoElement != null) {
                        if (panoElement.hasChildNodes()) {
                            // The child list is read again on each pass. The break after a match
                            // limits the work to one status element per Pano for each call.
                            for (int secondIndex = 0; secondIndex < panoElement.getChildNodes().getLength(); secondIndex++) {
                                Node node = panoElement.getChildNodes().item(secondIndex);
                                // The match needs a child named exactly title whose first child's
                                // value equals panoTitle, case and whitespace included; for
                                // example, a title of Kitchen matches Kitchen but not kitchen.
                                // Whitespace text nodes from indented output have no children and
                                // are skipped. If a RuntimeException is thrown here, the scan
                                // stops at that Pano, later entries go unchecked, and the tree is
                                // still written back.
                                if (node != null && node.hasChildNodes() && node.getNodeName().contentEquals("title") && node.getFirstChild().getNodeValue().contentEquals(panoTitle)) {
                                    Node deletedNode = xmlDocument.createElement("status");
                                    deletedNode.appendChild(xmlDocument.createTextNode("DELETED"));
                                    panoElement.appendChild(deletedNode);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (RuntimeException pError){
                // malformed pano entries are ignored, the document is still written back
            }
            // Serializes the whole tree, not just the changed Pano, with indentation and UTF-8
            // output.
            DOMSource domSource = new DOMSource(xmlDocument);
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = null;
            try {
                transformer = tf.newTransformer();
                transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            } catch (TransformerConfigurationException e) {
                e.printStackTrace();
            }
            // Built from the absolute path, so the transform replaces the file's previous
            // contents.
            StreamResult sr = new StreamResult(xmlFile.getAbsolutePath());
            try {
                transformer.transform(domSource, sr);
            } catch (TransformerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one new Pano as the last child of the root. Its children come in this order: title,
     * linkedto, previous, cursor, cursor2, motoroffset, then an optional arrowOffsetY. Names are
     * not checked against existing entries, so adding the same panoName twice gives two Pano
     * elements.
     */
    public void addPanoLinkedInformations(String panoName, String panoLinkedTo, String panoPrevious, String panoCursor, String panoCursor2, String panoMotorOffset, String panoArrowOffsetX, String panoArrowOffsetY) {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = null;
        try {
            dBuilder = dbFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        Document xmlDocument = null;
        try {
            xmlDocument = dBuilder.parse(xmlFile);
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A file that cannot be read or parsed ends the call here, and nothing is written.
        if (xmlDocument == null) {
            return;
        }
        Element rootElement = null;
        if (xmlDocument != null) {
            rootElement = xmlDocument.getDocumentElement();
        }
        Element panoElement = xmlDocument.createElement("Pano");
        Element titleElement = xmlDocument.createElement("title");
        // Text goes in as text nodes, so markup characters are escaped on output; for example, A&B
        // is written as A&amp;B.
        titleElement.appendChild(xmlDocument.createTextNode(panoName));
        panoElement.appendChild(titleElement);
        Element linkedTo = xmlDocument.createElement("linkedto");
        linkedTo.appendChild(xmlDocument.createTextNode(panoLinkedTo));
        panoElement.appendChild(linkedTo);
        Element previous = xmlDocument.createElement("previous");
        previous.appendChild(xmlDocument.createTextNode(panoPrevious));
        panoElement.appendChild(previous);
        Element cursor = xmlDocument.createElement("cursor");
        cursor.appendChild(xmlDocument.createTextNode(panoCursor));
        panoElement.appendChild(cursor);
        Element cursor2 = xmlDocument.createElement("cursor2");
        cursor2.appendChild(xmlDocument.createTextNode(panoCursor2));
        panoElement.appendChild(cursor2);
        Element motorOffset = xmlDocument.createElement("motoroffset");
        motorOffset.appendChild(xmlDocument.createTextNode(panoMotorOffset));
        panoElement.appendChild(motorOffset);
        try {
            Element arrowOffsetY = xmlDocument.createElement("arrowOffsetY");
            // Only the sign of the offset is stored: -25 becomes -1, 40 becomes 1, and 0 stays 0.
            // An empty string leaves the element out. Input that parseInt rejects, such as 1.5 or
            // a number beyond the int range, also leaves it out, and so does null, through the
            // catch below. The rest of the Pano is still added.
            if (!panoArrowOffsetY.isEmpty()){
                if (Integer.parseInt(panoArrowOffsetY) < 0){
                    arrowOffsetY.appendChild(xmlDocument.createTextNode("-1"));
                } else if (Integer.parseInt(panoArrowOffsetY) > 0) {
                    arrowOffsetY.appendChild(xmlDocument.createTextNode("1"));
                } else {
                    arrowOffsetY.appendChild(xmlDocument.createTextNode("0"));
                }
                panoElement.appendChild(arrowOffsetY);
            }
        } catch (RuntimeException pError){
            // a missing or non-numeric arrow offset is left out
        }
        // The finished Pano is attached only after all its children are built, so it becomes the
        // root's last child.
        rootElement.appendChild(panoElement);
        DOMSource domSource = new DOMSource(xmlDocument);
        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer transformer = null;
        try {
            transformer = tf.newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        }
        StreamResult sr = new StreamResult(xmlFile.getAbsolutePath());
        try {
            transformer.transform(domSource, sr);
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same Pano as addPanoLinkedInformations, except that cursor2 is replaced by one
     * element per previous pano, placed between cursor and motoroffset. The sign-only rule for
     * arrowOffsetY is the same.
     */
    public void addPanoLinkedInformationsV2(String panoName, String panoLinkedTo, String panoPrevious, String panoCursor, ArrayList<String> colPreviousPanos, ArrayList<String> colPreviousOffset, String panoMotorOffset, String panoArrowOffsetX, String panoArrowOffsetY) {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = null;
        try {
            dBuilder = dbFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        Document xmlDocument = null;
        try {
            xmlDocument = dBuilder.parse(xmlFile);
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (xmlDocument == null) {
            return;
        }
        Element rootElement = null;
        if (xmlDocument != null) {
            rootElement = xmlDocument.getDocumentElement();
        }
        Element panoElement = xmlDocument.createElement("Pano");
        Element titleElement = xmlDocument.createElement("title");
        titleElement.appendChild(xmlDocument.createTextNode(panoName));
        panoElement.appendChild(titleElement);
        Element linkedTo = xmlDocument.createElement("linkedto");
        linkedTo.appendChild(xmlDocument.createTextNode(panoLinkedTo));
        panoElement.appendChild(linkedTo);
        Element previous = xmlDocument.createElement("previous");
        previous.appendChild(xmlDocument.createTextNode(panoPrevious));
        panoElement.appendChild(previous);
        Element cursor = xmlDocument.createElement("cursor");
        cursor.appendChild(xmlDocument.createTextNode(panoCursor));
        panoElement.appendChild(cursor);
        // The loop runs once per offset, so colPreviousPanos needs at least as many entries. Each
        // name becomes an element name and must be a valid XML name; otherwise createElement
        // throws a DOMException that this method does not catch, and nothing is written. For
        // example, names P2 and P5 with offsets 30 and -10 give <P2>30</P2><P5>-10</P5>.
        for (int index = 0; index < colPreviousOffset.size(); index++){
            Element previousPano = xmlDocument.createElement(colPreviousPanos.get(index));
            previousPano.appendChild(xmlDocument.createTextNode(colPreviousOffset.get(index)));
            panoElement.appendChild(previousPano);
        }
        Element motorOffset = xmlDocument.createElement("motoroffset");
        motorOffset.appendChild(xmlDocument.createTextNode(panoMotorOffset));
        panoElement.appendChild(motorOffset);
        try {
            Element arrowOffsetY = xmlDocument.createElement("arrowOffsetY");
            if (!panoArrowOffsetY.isEmpty()){
                if (Integer.parseInt(panoArrowOffsetY) < 0){
                    arrowOffsetY.appendChild(xmlDocument.createTextNode("-1"));
                } else if (Integer.parseInt(panoArrowOffsetY) > 0) {
                    arrowOffsetY.appendChild(xmlDocument.createTextNode("1"));
                } else {
                    arrowOffsetY.appendChild(xmlDocument.createTextNode("0"));
                }
                panoElement.appendChild(arrowOffsetY);
            }
        } catch (RuntimeException pError){
            // a missing or non-numeric arrow offset is left out
        }
        // The new Pano goes after every existing entry under the root.
        rootElement.appendChild(panoElement);
        DOMSource domSource = new DOMSource(xmlDocument);
        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer transformer = null;
        try {
            transformer = tf.newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        }
        StreamResult sr = new StreamResult(xmlFile.getAbsolutePath());
        try {
            transformer.transform(domSource, sr);
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }

}

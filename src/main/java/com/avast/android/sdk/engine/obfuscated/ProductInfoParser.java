package com.avast.android.sdk.engine.obfuscated;

import static com.avast.android.sdk.engine.DiffResult.DiffResultCode.RESULT_XML_FAIL;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads product name, version and the vps group's file list from release XML.
 */
class ProductInfoParser {

  public static class ProductInfo {
    public final byte[] data;
    public final int revision;
    public final Map<String, String> files;
    
    public ProductInfo(byte[] data, int revision, Map<String, String> files) {
      this.data = data;
      this.revision = revision;
      this.files = files;
    }
  }

  public static ProductInfo parse(byte[] xmlData) throws EngineCodeException {
    // extract list of VPS files with their hashes
    final String query = "/product-info/name | /product-info/version | /product-info/product-defs/products/group-defs/group[@name='vps']/file-defs/file";
    XPathFactory xpathFactory = XPathFactory.newInstance();
    NodeList nodes;

    try {
      // use XPathExpression to evaluate the expression
      XPath xpath = xpathFactory.newXPath();
      XPathExpression expression = xpath.compile(query);
      nodes = (NodeList) expression.evaluate(new InputSource(new ByteArrayInputStream(xmlData)), XPathConstants.NODESET);
    } catch (XPathExpressionException e) {
      throw new EngineCodeException("Error during expression evaluation.",
                                    RESULT_XML_FAIL,
                                    e);
    }

    // find out how many nodes we found (name + version + n * file = 2 + n)
    final int nodeCount = nodes.getLength();
    
    // create map to hold all the file information, and capacity is the number of files
    Map<String, String> files = new HashMap<String, String>(nodeCount);

    // nodes variables
    Node node;
    String nodeName;
    String sha256 = null;
    String dest = null;
    // information holder variables
    String name = null;
    String version = null;

    // loop over all nodes found
    for (int i = 0; i < nodeCount; ++i) {
      // get the node and its name
      node = nodes.item(i);
      nodeName = node.getNodeName();
      // get child nodes of the node
      NodeList children = node.getChildNodes();

      if (nodeName.equals("name")) {
        name = node.getTextContent();
        continue;
      }
      if (nodeName.equals("version")) {
        version = node.getTextContent();
        continue;
      }
      // A file needs both a sha-256 and a dest child, or it is skipped. A repeated dest replaces
      // the earlier hash.
      if (node.getNodeName().equals("file")) {
        // reset variables
        sha256 = null;
        dest = null;

        // find SHA-256 and dest in child nodes
        for (int j = 0; j < children.getLength(); ++j) {
          Node currentChildNode = children.item(j);
          String currentNodeName = currentChildNode.getNodeName();

          // find SHA-256 or dest
          if (currentNodeName.equals("sha-256")) {
            sha256 = currentChildNode.getTextContent();
          } else if (currentNodeName.equals("dest")) {
            dest = currentChildNode.getTextContent();
          }
          // if we have both, break loop (continue with next file node)
          if (sha256 != null && dest != null) {
            break;
          }
        }

        // put the information to map (only if dest and sha256 is valid)
        if (dest != null && sha256 != null) {
          files.put(dest, sha256);
        }
      }
    }

    // empty map is a bad map
    if (files.isEmpty()) {
      throw new EngineCodeException("XML definition invalid - no files.", RESULT_XML_FAIL);
    }
    
    // check product name, which has to be "android-vps"
    if (name == null || !name.equals("android-vps")) {
      throw new EngineCodeException("Bad product name in XML definition file: android-vps != " + name, RESULT_XML_FAIL);
    }
    
    // check version, need to fit the V.XXXXXX.YY semantics (f.i 4.099243.24)
    if (version == null || !version.matches("4\\.[0-9]{6}\\.[0-9]{1,2}")) {
      throw new EngineCodeException("VPS version does not have the expected format: V.XXXXXX.YY != " + version, RESULT_XML_FAIL);
    }
    // split the version into V, XXXXXX and YY, make sure that YY is two digits wide and recompute revision
    String[] parts = version.split("\\.");
    // Padding keeps revisions ordered: 4.099243.24 gives 9924324 and 4.099243.5 gives 9924305. At
    // most eight digits, so the value fits an int.
    if (parts[2].length() == 1) {
      parts[2] = "0" + parts[2];
    }
    int revision = Integer.parseInt(parts[1] + parts[2]);
    
    // The raw XML bytes are kept together with the parsed values.
    return new ProductInfo(xmlData, revision, files);
  }

}

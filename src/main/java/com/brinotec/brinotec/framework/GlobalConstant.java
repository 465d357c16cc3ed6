package com.brinotec.brinotec.framework;

/**
 * Class that contains the default parameters for the server, buckets, connection types...
 */

@Deprecated
public class GlobalConstant {

	/// SERVER VARS
	public static final String BUCKET_ARCHIVE = "example.archives";
	public static final String BUCKET_PREVIEW_360 = "example.360.preview";
	public static final String BUCKET_TRANSFER_360_PREVIEW = "example.transfer.360.preview";
	public static final String SERVER_STITCHER_PREVIEW_URL = "https://preview360.example/";

	/// CONNECTION TYPES
	public static final int INTERNET_NO_CONNECTION = 3;
	/**
	 * No type is 0, so an unset int matches no connection type.
	 */
	public static final int INTERNET_CONNECTION_WIFI = 1;
	public static final int INTERNET_CONNECTION_CELLULAR = 2;

	/// OTHER DATA
	public static final String DEFAULT_PANO_LABEL = "CURRENT-PANO";
	public static final String FILE_XML_EXTENSION = ".xml";

	public static final String MASTER_CRYPTO_PWD = "PLACEHOLDER_CRYPTO_PWD";
}

package cubi.casa.cubicapture

/**
 * Type of the scanned property, written to arkitData.json as valueForJson.
 */
class PropertyType(val valueForJson: String)

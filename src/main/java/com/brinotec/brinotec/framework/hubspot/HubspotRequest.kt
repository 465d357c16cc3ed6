package com.brinotec.brinotec.framework.hubspot

/**
 * Request bodies of the HubSpot contacts API, serialized by Jackson.
 */
object HubspotRequest {

    /**
     * Written as {"properties": [{"property": name, "value": value}, ...]}.
     */
    data class CreateOrUpdate(val properties: List<Property>)

    data class Property(val property: String, val value: String)
}

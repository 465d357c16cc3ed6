/*
 * Requires implementers to expose a read-only TourId, the interface's one member.
 */
package com.brinotec.brinotec.core

interface TourOwner {

    val tourId: TourId
}

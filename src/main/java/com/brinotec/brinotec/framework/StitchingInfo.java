/*
 * Plain mutable holder of two ints and a float, all zero, built only inside its package.
 */
package com.brinotec.brinotec.framework;

public class StitchingInfo{
	public int nMatches = 0;
	public int nOverlapPercent = 0;
	public float fDistortionRadius = 0.0f;
	
	// Constructor
	StitchingInfo() {
		super();
	}
}

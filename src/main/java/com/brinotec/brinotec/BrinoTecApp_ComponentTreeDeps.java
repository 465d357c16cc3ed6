/*
 * Empty final marker class in the app package; it declares no members.
 */
package com.brinotec.brinotec;

public final class BrinoTecApp_ComponentTreeDeps {
}

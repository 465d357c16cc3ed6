/*
 * Marks types that carry one asset, such as an overlay's picture.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

interface HasAsset {
    val asset: Asset
}

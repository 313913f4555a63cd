/*
 * Holds one shared WebViewProvider; reading it before assignment throws.
 */
package com.lorvelia.housekeeper.material.revision.baike

object WebProviderHolder {
    lateinit var provider: WebViewProvider
}

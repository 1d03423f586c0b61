package com.ixrovel.themelibrary.paid

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that a purchase's JSON was signed by the store with the app's licence key
 * (RSA, SHA1withRSA, both key and signature in Base64).
 */
object Security {
    private const val TAG = "IABUtil/Security"
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * The app's Base64-encoded Play licence public key. It is not part of the sources; while it
     * is empty, verifyPurchase rejects every purchase.
     */
    const val BASE_64_ENCODED_PUBLIC_KEY = ""

    /**
     * Returns true only when the key, the data and the signature are all present and the
     * signature verifies against the key.
     */
    fun verifyPurchase(base64PublicKey: String, signedData: String?, signature: String?): Boolean {
        // TextUtils.isEmpty treats null and "" alike. Passing this check is what keeps the !! on
        // signedData and signature below from throwing.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing key, data or signature.")
            return false
        }
        // Any failure while building the key rejects the purchase instead of propagating. This
        // includes bad Base64 and bytes that are not an RSA X.509 key.
        val key = try {
            generatePublicKey(base64PublicKey)
        } catch (e: Exception) {
            Log.w(TAG, "Invalid public key: $e")
            return false
        }
        return verify(key, signedData!!, signature!!)
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure. Base64.decode throws
        // IllegalArgumentException on malformed input, and the catch in verifyPurchase handles it.
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
        return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Base64 decoding failed.")
            return false
        }
        return try {
            val signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM)
            signatureAlgorithm.initVerify(publicKey)
            // Kotlin's toByteArray encodes in UTF-8. The signature covers these exact bytes, so
            // the purchase JSON must arrive exactly as received, not reparsed or reformatted.
            signatureAlgorithm.update(signedData.toByteArray())
            if (!signatureAlgorithm.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed.")
                false
            } else {
                true
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.w(TAG, "NoSuchAlgorithmException: $e")
            false
        } catch (e: InvalidKeyException) {
            Log.w(TAG, "Invalid key specification: $e")
            false
        } catch (e: SignatureException) {
            Log.w(TAG, "Signature exception: $e")
            false
        }
    }
}

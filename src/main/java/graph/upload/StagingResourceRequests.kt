package graph.upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

object StagingResourceRequests {

    /**
     * Creates a request that uploads the image at the given file:// or content:// Uri
     * to me/staging_resources as a PNG.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stageImageUri(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        val imagePath = imageUri.path
        return if (Utility.isFileUri(imageUri) && imagePath != null) {
            stageImageFile(accessToken, File(imagePath), callback)
        } else if (Utility.isContentUri(imageUri)) {
            // Content Uris are handed over as the Uri itself, so the stream is opened only when
            // the request body is written, not here.
            val attachment = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            val params = Bundle(1)
            params.putParcelable("file", attachment)
            GraphRequest(accessToken, "me/staging_resources", params, HttpMethod.POST, callback)
        } else throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }

    /**
     * Creates a request that uploads the given file to me/staging_resources as a PNG.
     * @param file the File to upload
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stageImageFile(
        accessToken: AccessToken?, file: File, callback: GraphRequest.Callback?
    ): GraphRequest {
        // Opening here throws FileNotFoundException at request creation if the file is missing,
        // before any network call. The descriptor is not closed in this method.
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // The MIME type is always image/png, whatever the file actually holds.
        val attachment = GraphRequest.ParcelableResourceWithMimeType(fd, "image/png")
        val params = Bundle(1)
        params.putParcelable("file", attachment)
        return GraphRequest(accessToken, "me/staging_resources", params, HttpMethod.POST, callback)
    }
}

/*
 * Launches the camera with the given Uri as the output target and returns its result unchanged.
 */
package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/** Takes a photo into the given Uri; the result carries only the result code. */
class PickImageContract : ActivityResultContract<Uri, ActivityResult>() {
    override fun createIntent(context: Context, input: Uri): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)

    /**
     * The photo is read from the Uri that was passed in, not from the returned intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}

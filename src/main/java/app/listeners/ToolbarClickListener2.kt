/*
 * Dispatches toolbar clicks for the drawing and recording screen by an action code fixed at
 * construction: 0 replays strokes to redo, 1 toggles the text bar, 2 starts or stops screen
 * recording, 3 clears the canvas, and any other code calls t on the host's billingClient. Codes 0
 * to 3 cast the host to MainActivity and the rest to BillingPurchase1, so a host of the wrong type
 * throws ClassCastException. Each branch works directly on that host's fields and views, such as
 * the DrawView stroke lists, the shared mediaRecorder and the chronometer. Recording settings are
 * read from the SettingActivity preferences on every start.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.Chronometer
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.ToggleButton
import com.brivoria.OnBoardRecord.R
import com.brivoria.OnBoardRecord.activity.BillingPurchase1
import com.brivoria.OnBoardRecord.activity.MainActivity
import com.brivoria.OnBoardRecord.activity.services.NotificationService
import com.brivoria.OnBoardRecord.activity.view.DrawView
import androidx.appcompat.app.AppCompatActivity
import f2.j_2
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ToolbarClickListener2(val host: AppCompatActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Redo: restore the last undone stroke and redraw all strokes
            0 -> with(host as MainActivity) {
                val myView = findViewById<DrawView>(R.id.MyView)
                // Nothing happens when no stroke has been undone.
                if (myView.undoList.size > 0) {
                    // Both canvases are wiped first because every remaining stroke is replayed
                    // below; without the clear, strokes already on screen would be painted a
                    // second time.
                    myView.pageCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    myView.overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    // The most recently undone stroke goes back onto the end of moveList, so redo
                    // restores strokes in the reverse order of their undo.
                    myView.moveList.add(myView.undoList.removeLast())
                    for (dp in myView.moveList) {
                        // applyPen runs before each stroke's paths are drawn. The dash path is
                        // drawn under the main path, and any attached bitmap goes onto the page
                        // canvas at its stored position.
                        myView.applyPen(dp)
                        myView.overlayCanvas.drawPath(dp.dashPath, dp.dashPaint)
                        myView.overlayCanvas.drawPath(dp.path, dp.paint)
                        val bitmap = dp.bitmap
                        if (bitmap != null) {
                            myView.pageCanvas.drawBitmap(bitmap, dp.bitmapX, dp.bitmapY, Paint(Paint.FILTER_BITMAP_FLAG))
                        }
                    }
                    // The page is committed only after the full replay, and invalidate then
                    // schedules the redraw.
                    myView.commitPage()
                    myView.invalidate()
                }
            }

            1 -> with(host as MainActivity) {
                val sharedPreferences = getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
                // The premium offer appears at most once: the premium2 flag is set right after it
                // is shown, and it is skipped entirely when ads are already removed.
                val flagTwo = sharedPreferences.getBoolean("premium2", false)
                if (!adRemoved && !flagTwo) {
                    showPremiumOffer()
                    sharedPreferences.edit().putBoolean("premium2", true).apply()
                }
                // longPressEnabled tracks whether the text bar is showing; each click flips it and
                // shows or hides the bar to match.
                if (!longPressEnabled) {
                    showTextBar()
                    longPressEnabled = true
                } else {
                    (findViewById<View?>(R.id.text_bar) as RelativeLayout).visibility = View.GONE
                    longPressEnabled = false
                }
            }

            2 -> with(host as MainActivity) {
                var str: String? = null
                // The clicked view must be a ToggleButton; its new checked state decides between
                // starting and stopping.
                if ((view as ToggleButton).isChecked) {
                    // The notification service starts before the recorder is built; the failure
                    // path and the stop path both end it through stopRecordService.
                    startService(Intent(this, NotificationService::class.java))
                    val sharedPreferences = getSharedPreferences("SettingActivity", Context.MODE_PRIVATE)
                    ViewConfiguration.get(this).hasPermanentMenuKey()
                    // The name is the current time as day, month, year, 12-hour hour, minute,
                    // second and AM/PM marker in the default locale, so it changes every second.
                    val currentDateAndTime = SimpleDateFormat(
                        "ddMMyyyyhhmmssa",
                        Locale.getDefault()
                    ).format(Date(System.currentTimeMillis()))
                    val s = currentDateAndTime.trimIndent()

                        // Output goes into the public external directory named by recordDirName,
                        // as the timestamp plus .mp4.
                        str = Environment.getExternalStoragePublicDirectory(recordDirName).toString() + "/" + s + ".mp4"

                    try {
                        // A fresh MediaRecorder is made on each start. MediaRecorder needs its
                        // sources set before setOutputFormat, and its encoders, output file and
                        // size set after it, so the order of the calls below matters.
                        mediaRecorder = MediaRecorder()
                        // A preference value not listed here leaves the audio source unset.
                        // WIRE_MIC maps to the DEFAULT source, and the chosen value is also kept
                        // in audioSource.
                        when (sharedPreferences.getString("AudioSource", "MIC")) {
                            "CAMCORDER" -> {
                                audioSource = MediaRecorder.AudioSource.CAMCORDER
                                mediaRecorder!!.setAudioSource(audioSource)
                            }

                            "MIC" -> {
                                audioSource = MediaRecorder.AudioSource.MIC
                                mediaRecorder!!.setAudioSource(audioSource)
                            }

                            "VOICE_COMMUNICATION" -> {
                                audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION
                                mediaRecorder!!.setAudioSource(audioSource)
                            }

                            "VOICE_RECOGNITION" -> {
                                audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION
                                mediaRecorder!!.setAudioSource(audioSource)
                            }

                            "WIRE_MIC" -> {
                                audioSource = MediaRecorder.AudioSource.DEFAULT
                                mediaRecorder!!.setAudioSource(audioSource)
                            }
                        }
                        // Audio is fixed at 128000 bits per second and 44100 samples per second,
                        // whatever the source or encoder.
                        mediaRecorder!!.setAudioEncodingBitRate(128000)
                        mediaRecorder!!.setAudioSamplingRate(44100)
                        // With the SURFACE source, frames come through the recorder's input
                        // surface rather than from a camera.
                        mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.SURFACE)
                        mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        // As with the source, an unlisted encoder value sets no encoder; the
                        // preference defaults to AAC.
                        when (sharedPreferences.getString("AudioEncoder", "AAC")) {
                            "AAC" -> {
                                audioEncoder = MediaRecorder.AudioEncoder.AAC
                                mediaRecorder!!.setAudioEncoder(audioEncoder)
                            }

                            "DEFAULT" -> {
                                audioEncoder = MediaRecorder.AudioEncoder.DEFAULT
                                mediaRecorder!!.setAudioEncoder(audioEncoder)
                            }

                            "HE_AAC" -> {
                                audioEncoder = MediaRecorder.AudioEncoder.HE_AAC
                                mediaRecorder!!.setAudioEncoder(audioEncoder)
                            }

                            "VORBIS" -> {
                                audioEncoder = MediaRecorder.AudioEncoder.VORBIS
                                mediaRecorder!!.setAudioEncoder(audioEncoder)
                            }
                        }
                        mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                        mediaRecorder!!.setOutputFile(str)
                        // Above API 29, and on large or extra-large screens (screenLayout size
                        // bits under mask 15 at 3 or more), the full record size is used;
                        // otherwise alignedHeight is taken off the longer side.
                        if (Build.VERSION.SDK_INT > 29) {
                            mediaRecorder!!.setVideoSize(MainActivity.recordWidth, MainActivity.recordHeight)
                        } else {
                            if ((resources.configuration.screenLayout and 15) >= 3) {
                                mediaRecorder!!.setVideoSize(MainActivity.recordWidth, MainActivity.recordHeight)
                            } else {
                                // With recordWidth 1080, recordHeight 2340 and alignedHeight 126,
                                // the video is 1080 by 2214.
                                if (MainActivity.recordWidth > MainActivity.recordHeight) {
                                    mediaRecorder!!.setVideoSize(
                                        MainActivity.recordWidth - alignedHeight,
                                        MainActivity.recordHeight
                                    )
                                } else {
                                    mediaRecorder!!.setVideoSize(
                                        MainActivity.recordWidth,
                                        MainActivity.recordHeight - alignedHeight
                                    )
                                }
                            }
                        }
                        // Only 24, 25, 30 and 60 are recognised; any other value leaves the frame
                        // rate unset, and the default is 30.
                        when (sharedPreferences.getString("VideoFrame", "30")) {
                            "24" -> {
                                videoFrameRate = 24
                                mediaRecorder!!.setVideoFrameRate(videoFrameRate)
                            }

                            "25" -> {
                                videoFrameRate = 25
                                mediaRecorder!!.setVideoFrameRate(videoFrameRate)
                            }

                            "30" -> {
                                videoFrameRate = 30
                                mediaRecorder!!.setVideoFrameRate(videoFrameRate)
                            }

                            "60" -> {
                                videoFrameRate = 60
                                mediaRecorder!!.setVideoFrameRate(videoFrameRate)
                            }
                        }
                        // The megabit label becomes kilobits times 1024 and is stored in
                        // maxBitmapSize, then multiplied by 1000 for bits per second: "2.5" gives
                        // 2560, then 2560000. An unlisted label sets no video bitrate.
                        when (sharedPreferences.getString("VideoBitrate", "2.5")) {
                            "0.5" -> {
                                maxBitmapSize = 512
                                mediaRecorder!!.setVideoEncodingBitRate(maxBitmapSize * 1000)
                            }

                            "1" -> {
                                maxBitmapSize = 1024
                                mediaRecorder!!.setVideoEncodingBitRate(maxBitmapSize * 1000)
                            }

                            "2" -> {
                                maxBitmapSize = 2048
                                mediaRecorder!!.setVideoEncodingBitRate(maxBitmapSize * 1000)
                            }

                            "2.5" -> {
                                maxBitmapSize = 2560
                                mediaRecorder!!.setVideoEncodingBitRate(maxBitmapSize * 1000)
                            }

                            "3" -> {
                                maxBitmapSize = 3072
                                mediaRecorder!!.setVideoEncodingBitRate(maxBitmapSize * 1000)
                            }

                            "5" -> {
                                maxBitmapSize = 5120
                                mediaRecorder!!.setVideoEncodingBitRate(maxBitmapSize * 1000)
                            }

                            "10" -> {
                                maxBitmapSize = 10240
                                mediaRecorder!!.setVideoEncodingBitRate(maxBitmapSize * 1000)
                            }

                            "7" -> {
                                maxBitmapSize = 7168
                                mediaRecorder!!.setVideoEncodingBitRate(maxBitmapSize * 1000)
                            }
                        }
                        // Display rotation runs from 0 to 3, so the key used here runs from 90 to
                        // 93, and the matching rotationByOrientation entry becomes the orientation
                        // hint.
                        mediaRecorder!!.setOrientationHint(
                            MainActivity.rotationByOrientation[windowManager.defaultDisplay.rotation + 90]
                        )


                        // prepare comes after every setting, and startRecording runs only once
                        // prepare has returned without an IOException.
                        mediaRecorder!!.prepare()


                        startRecording()






                    } catch (e: IOException) {
                        // Only IOException lands here. The recorder is released, the toggle
                        // unchecked and the service stopped so the UI does not stay in the
                        // recording state after a failed setup.
                        e.printStackTrace()
                        mediaRecorder?.release()
                        mediaRecorder = null
                        Toast.makeText(this, "Initial recorder have issue\n don't panic contact us", Toast.LENGTH_SHORT)
                            .show()
                        (findViewById<View?>(R.id.record1_stop) as ToggleButton).isChecked = false
                        stopRecordService()
                    }
                } else {
                    // When the toggle is unchecked, recording and the service stop, the pause
                    // toggle is reset and hidden, and the stop toggle shows again.
                    stopRecording()
                    stopRecordService()
                    (findViewById<View?>(R.id.record1_pause) as ToggleButton).isChecked = false
                    (findViewById<View?>(R.id.record_stop) as ToggleButton).visibility = View.VISIBLE
                    (findViewById<View?>(R.id.record1_pause) as ToggleButton).visibility = View.GONE
                    Toast.makeText(this, "Recording Finish", Toast.LENGTH_SHORT).show()
                    (findViewById<View?>(R.id.chrom) as Chronometer).base = SystemClock.elapsedRealtime()
                    pausedElapsed = 0
                    (findViewById<View?>(R.id.chrom) as Chronometer).stop()
                    (findViewById<View?>(R.id.chrom) as Chronometer).visibility = View.GONE
                }
            }

            // Clear the drawing and, in recover mode, place the current page image again
            3 -> with(host as MainActivity) {
                val myView = findViewById<DrawView>(R.id.MyView)
                // Both stroke lists are emptied along with the canvases, so neither undo nor redo
                // can bring the cleared strokes back.
                myView.overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                myView.pageCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                myView.currentPath.reset()
                myView.moveList.clear()
                myView.undoList.clear()
                myView.commitPage()
                myView.invalidate()
                if (loadingPages) {
                    // In recover mode, undoPages must hold an image for currentPage, or the
                    // non-null assertion throws. i is that image's height when scaled to the full
                    // display width: a 1000 by 2000 image on a 1080-wide display has aspect 0.5,
                    // so i is 2160.
                    undoPages[currentPage]!!.let { it ->
                        val i = Math.round((
                                it.width.toFloat() / it.height.toFloat()).let { i_ -> displayWidth.toFloat() / i_ })
                        // When that height does not fit, the image is fitted to the display height
                        // and centred horizontally. Inside the let, it is the aspect ratio, not
                        // the bitmap.
                        if (i > displayHeight) {
                            val i2 = Math.round((
                                    it.width.toFloat() / it.height.toFloat()).let
                            { displayHeight.toFloat() * it })
                            // In the example, with displayHeight 2000 in portrait and recordWidth
                            // 1080, i2 is 1000 and the x offset is 540 - 500 = 40, using integer
                            // division.
                            val f6 = (
                                    if (displayWidth > displayHeight)
                                        MainActivity.recordWidth - alignedHeight else
                                        MainActivity.recordWidth) / 2 - i2 / 2
                            findViewById<DrawView>(R.id.MyView).addImageBitmap(it, f6.toFloat(), 0f)
                        } else {
                            // Otherwise the image keeps the full width at x 0 and is centred
                            // vertically; alignedHeight is subtracted from recordHeight only when
                            // the display is taller than wide.
                            val f2 = (
                                    if (displayWidth > displayHeight)
                                        MainActivity.recordHeight else
                                            MainActivity.recordHeight - alignedHeight) / 2 - i / 2
                            findViewById<DrawView>(R.id.MyView).addImageBitmap(
                                it,
                                0f, f2.toFloat()
                            )
                        }
                    }
                }
            }

            else -> with(host as BillingPurchase1) {
                // Any action outside 0 to 3 needs a BillingPurchase1 host with a non-null
                // billingClient; the PurchaseAndUpdateListener passed in is built on this same
                // host.
                billingClient!!.t(j_2(productParamsBuilder), PurchaseAndUpdateListener(this))
            }
        }
    }
}

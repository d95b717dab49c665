package com.fennevia.norvonia.core

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import app.norvonia.support.NorvoNiaHelpers

/** A periodic system job that starts the bridge again where the watchdog alarm was dropped. */
class ResurrectJob : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        NorvoNiaHelpers.startBridgeWithKeepAlive(this, "系统任务")
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        private const val JOB_ID = 40451

        /** Arms the job once; a job already pending is kept. */
        @JvmStatic
        fun run(ctx: Context) {
            val js = ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler ?: return
            if (js.getPendingJob(JOB_ID) != null) return
            js.schedule(JobInfo.Builder(JOB_ID, ComponentName(ctx, ResurrectJob::class.java))
                .setPeriodic(15 * 60 * 1000L).setPersisted(false).build())
        }
    }
}

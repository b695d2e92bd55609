package com.velrifen.elcustomization.model

import app.lib.net.api.ApiClient

/**
 * Calls the API directly, so the caller handles loading and failure states itself.
 */
suspend fun limitSessionsDetailCoroutine(sessionsId: Int) = ApiClient.api().getLimitSessionsDetail(sessionsId)

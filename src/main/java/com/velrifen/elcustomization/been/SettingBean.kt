package com.velrifen.elcustomization.been

/** The account's settings, as the server returns them. */
class SettingBean

package com.velrifen.elcustomization.been

/** A reply of the server; nothing reads its fields yet. */
class BankUrlBean

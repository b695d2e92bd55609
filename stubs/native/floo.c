/* Stand-in for the Qiniu IM (floo) native core: an empty shared library, so that
   MyApplication's System.loadLibrary("floo") succeeds. The Java side is stubbed in stubs/java. */

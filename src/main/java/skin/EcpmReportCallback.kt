package skin

/** The load options a skin thumbnail is requested with. */
interface EcpmReportCallback

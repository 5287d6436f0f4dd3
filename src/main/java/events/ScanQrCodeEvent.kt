package events

/** Posted on the bus to start a login by QR code; it carries no data. */
class ScanQrCodeEvent

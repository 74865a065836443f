package network

/** Body of WeChat's sns answers as WXEntryActivity.WxApi declares them; no field is read. */
class WxResponse

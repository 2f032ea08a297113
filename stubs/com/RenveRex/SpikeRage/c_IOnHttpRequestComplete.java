// Stand-in for Monkey X's HTTP completion callback interface.
package com.RenveRex.SpikeRage;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}

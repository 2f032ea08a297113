// Stand-in for Monkey X's DataBuffer: the game only declares one.
package com.RenveRex.SpikeRage;

class c_DataBuffer{
}
